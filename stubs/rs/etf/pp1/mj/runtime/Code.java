/*
 * Stand-in for the course library's code buffer (rs.etf.pp1.mj.runtime), which no registry
 * serves: the opcodes of this project's VM (Run), the buffer the compiler emits into, and the
 * object file it writes.
 */
package rs.etf.pp1.mj.runtime;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import rs.etf.pp1.symboltable.concepts.Obj;
import rs.etf.pp1.symboltable.concepts.Struct;

public class Code {

	/**
	 * The course library numbers its opcodes differently and also has const_n, const_m1, store_n,
	 * inc, shl and shr; these values only match Run.
	 */
	public static final int
		load = 1, load_n = 2, store = 3, getstatic = 4, putstatic = 5, getfield = 6, putfield = 7,
		const_ = 8, add = 9, sub = 10, mul = 11, div = 12, rem = 13, neg = 14,
		new_ = 15, newarray = 16, aload = 17, astore = 18, baload = 19, bastore = 20,
		arraylength = 21, pop = 22, dup = 23, dup2 = 24, jmp = 25, jcc = 26,
		call = 32, return_ = 33, enter = 34, exit = 35, read = 36, print = 37, bread = 38,
		bprint = 39, trap = 40, invokevirtual = 41;

	/** Relations: jcc + relation is the jump taken when the relation holds. */
	public static final int eq = 0, ne = 1, lt = 2, le = 3, gt = 4, ge = 5;

	private static final int[] inverse = { ne, eq, ge, gt, le, lt };

	/** The magic bytes that start an object file. */
	public static final String MAGIC = "MJ";

	public static byte[] buf = new byte[65536];
	public static int pc = 0;
	public static int mainPc = -1;
	/** Words of static data. */
	public static int dataSize = 0;

	public static void put(int x) {
		buf[pc++] = (byte) x;
	}

	public static void put2(int x) {
		put(x >> 8);
		put(x);
	}

	public static void put4(int x) {
		put2(x >> 16);
		put2(x);
	}

	/**
	 * Always the five-byte const_ form here; the library's loadConst emits the one-byte const_n or
	 * const_m1 for -1 to 5.
	 */
	public static void loadConst(int n) {
		put(const_);
		put4(n);
	}

	/** Pushes the value of o: a constant's address, a variable, a field or an element. */
	public static void load(Obj o) {
		switch (o.getKind()) {
		case Obj.Con:
			loadConst(o.getAdr());
			break;
		case Obj.Var:
			if (o.getLevel() == 0) {
				put(getstatic);
				put2(o.getAdr());
			} else {
				// Locals always take load or store with an index byte here, while the library uses
				// the one-byte load_n and store_n for locals 0 to 3.
				put(load);
				put(o.getAdr());
			}
			break;
		case Obj.Fld:
			put(getfield);
			put2(o.getAdr());
			break;
		case Obj.Elem:
			put(o.getType().getKind() == Struct.Char ? baload : aload);
			break;
		}
	}

	/** Pops the top value into o, a variable, a field or an element. */
	public static void store(Obj o) {
		switch (o.getKind()) {
		case Obj.Var:
			if (o.getLevel() == 0) {
				put(putstatic);
				put2(o.getAdr());
			} else {
				put(store);
				put(o.getAdr());
			}
			break;
		case Obj.Fld:
			put(putfield);
			put2(o.getAdr());
			break;
		case Obj.Elem:
			put(o.getType().getKind() == Struct.Char ? bastore : astore);
			break;
		}
	}

	/** Jumps to adr; the operand is relative to the jump's own address. */
	public static void putJump(int adr) {
		int at = pc;
		put(jmp);
		put2(adr - at);
	}

	/** Jumps to adr when relation op does not hold. */
	public static void putFalseJump(int op, int adr) {
		int at = pc;
		put(jcc + inverse[op]);
		put2(adr - at);
	}

	/** Points the jump operand at patchAdr to the current pc. */
	public static void fixup(int patchAdr) {
		int save = pc;
		pc = patchAdr;
		put2(save - (patchAdr - 1));
		pc = save;
	}

	/** Object file: magic, code size, data size, main's address, then the code. */
	public static void write(OutputStream s) throws IOException {
		DataOutputStream out = new DataOutputStream(s);
		out.writeBytes(MAGIC);
		out.writeInt(pc);
		out.writeInt(dataSize);
		out.writeInt(mainPc);
		out.write(buf, 0, pc);
		out.flush();
	}
}
