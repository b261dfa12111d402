/*
 * Emits the built-in routines as ordinary MicroJava methods, keeping their addresses in instance
 * fields, and emits the calls to them. Each body is built from small emitters: enter and leave
 * frame it, loopStart and loopEnd wrap a loop that counts a local from 0 up to below another
 * local, and copy uses them to move characters between char arrays. A declare method must run
 * before its call method, since the call reads the address that the declare stored.
 */
package compiler;

import rs.etf.pp1.mj.runtime.Code;
import rs.etf.pp1.symboltable.Tab;
import rs.etf.pp1.symboltable.concepts.Struct;

/**
 * The built-in functions and the string type. Case 3 emits every routine once, at the start of
 * the code; the call methods emit a call to one of them, with its operand relative to the call
 * instruction as in case 87. A string is an array of char.
 */
public class StringHelper {

	/** Its own Struct: the actions tell a string from other char arrays by identity. */
	public static Struct stringType = new Struct(Struct.Array, Tab.charType);
	public static Struct boolType = new Struct(Struct.Bool);

	int printsAdr, readsAdr, cmpStrAdr, concatAdr;

	/** Points the universe's method chr, ord or len at Code.pc and emits its body. */
	public void declareFunction(String name) {
		Tab.find(name).setAdr(Code.pc);
		// enter(1, 1) pops the single argument into local 0, and load puts it back on the stack as
		// the result.
		enter(1, 1);
		load(0);
		// chr and ord give back their argument
		if (name.equals("len"))
			Code.put(Code.arraylength);
		leave();
	}

	/** prints(s, n): prints the n characters of s. */
	public void declarePrints() {
		printsAdr = Code.pc;
		enter(2, 3); // s, n, i
		// Counter i in local 2 runs from 0 up to below n in local 1, and each character prints at
		// width 1.
		int[] loop = loopStart(2, 1);
		load(0);
		load(2);
		Code.put(Code.baload);
		Code.loadConst(1);
		Code.put(Code.bprint);
		loopEnd(2, loop);
		leave();
	}

	/**
	 * reads(): reads characters up to the end of the line or of the input and leaves a new string
	 * of exactly those characters. A carriage return is skipped.
	 */
	public void declareReads() {
		readsAdr = Code.pc;
		enter(0, 5); // buf, n, c, copy, i
		// The buffer starts with room for 16 characters and doubles when full.
		Code.loadConst(16);
		newString();
		store(0);
		Code.loadConst(0);
		store(1);
		int top = Code.pc;
		Code.put(Code.bread);
		store(2);
		load(2);
		Code.loadConst(-1);
		// Of the three tests on the byte c, -1 (end of input) and '\n' jump to the end through
		// operands patched later, while '\r' jumps back to top, so it is never stored.
		Code.putFalseJump(Code.ne, 0);
		int atEof = Code.pc - 2;
		load(2);
		Code.loadConst('\n');
		Code.putFalseJump(Code.ne, 0);
		int atEol = Code.pc - 2;
		load(2);
		Code.loadConst('\r');
		Code.putFalseJump(Code.ne, top);
		// a full buffer is copied into one twice as long
		load(1);
		load(0);
		Code.put(Code.arraylength);
		// Jumps to room while n < length; otherwise the doubling runs: at n = 16 a 32-char array
		// takes the 16 characters and replaces buf.
		Code.putFalseJump(Code.ge, 0);
		int room = Code.pc - 2;
		load(0);
		Code.put(Code.arraylength);
		Code.loadConst(2);
		Code.put(Code.mul);
		newString();
		store(3);
		copy(0, 3, -1, 1, 4);
		load(3);
		store(0);
		Code.fixup(room);
		load(0);
		load(1);
		load(2);
		Code.put(Code.bastore);
		increment(1);
		Code.putJump(top);
		Code.fixup(atEof);
		Code.fixup(atEol);
		// Trims to exactly n characters, so the line "world\r\n" gives length 5, not 16; input
		// already at its end gives an empty string.
		load(1);
		newString();
		store(3);
		copy(0, 3, -1, 1, 4);
		load(3);
		leave();
	}

	/** cmpStr(s1, s2, len1, len2): leaves 1 when the strings are equal, else 0. */
	public void declareCmpStr() {
		cmpStrAdr = Code.pc;
		enter(4, 5); // s1, s2, len1, len2, i
		load(2);
		load(3);
		// Different lengths jump straight to the 0 result without reading either string.
		Code.putFalseJump(Code.eq, 0);
		int lengthsDiffer = Code.pc - 2;
		int[] loop = loopStart(4, 2);
		load(0);
		load(4);
		Code.put(Code.baload);
		load(1);
		load(4);
		Code.put(Code.baload);
		Code.putFalseJump(Code.eq, 0);
		int differ = Code.pc - 2;
		loopEnd(4, loop);
		// The first leave returns 1; the code after it is reached only through the two patched
		// jumps, which land on the 0 result.
		Code.loadConst(1);
		leave();
		Code.fixup(lengthsDiffer);
		Code.fixup(differ);
		Code.loadConst(0);
		leave();
	}

	/** concat(s1, len1, s2, len2): leaves a new string of s1 followed by s2. */
	public void declareConcat() {
		concatAdr = Code.pc;
		enter(4, 6); // s1, len1, s2, len2, result, i
		load(1);
		load(3);
		Code.put(Code.add);
		newString();
		store(4);
		// s1 goes to result[0..len1) with no offset, then s2 to result[len1..len1+len2) with len1
		// as the offset, so for "ab" + "cde" s2 fills indexes 2 to 4; both copies share counter
		// local 5, which loopStart resets to 0.
		copy(0, 4, -1, 1, 5);
		copy(2, 4, 1, 3, 5);
		load(4);
		leave();
	}

	public void callPrints() {
		call(printsAdr);
	}

	public void callReads() {
		call(readsAdr);
	}

	public void callCmpStr() {
		call(cmpStrAdr);
	}

	public void callConcat() {
		call(concatAdr);
	}

	/** Emits the code that leaves a new array of char holding s. */
	public void stringLiteral(String s) {
		Code.loadConst(s.length());
		newString();
		for (int i = 0; i < s.length(); i++) {
			// Each group dups the array and pushes an index and a char, and bastore consumes all
			// three, leaving only the array; "ab" emits two such groups after const 2 and
			// newarray.
			Code.put(Code.dup);
			Code.loadConst(i);
			Code.loadConst(s.charAt(i));
			Code.put(Code.bastore);
		}
	}

	/** dst[off + i] = src[i] for i below count; off is a local, or -1 for none. */
	private void copy(int src, int dst, int off, int count, int i) {
		int[] loop = loopStart(i, count);
		load(dst);
		load(i);
		if (off >= 0) {
			load(off);
			Code.put(Code.add);
		}
		load(src);
		load(i);
		Code.put(Code.baload);
		Code.put(Code.bastore);
		loopEnd(i, loop);
	}

	/** Emits i = 0 and the test i < count; gives the loop's top and its exit jump operand. */
	private int[] loopStart(int i, int count) {
		Code.loadConst(0);
		store(i);
		int top = Code.pc;
		load(i);
		load(count);
		Code.putFalseJump(Code.lt, 0);
		// pc - 2 is the two-byte operand of the false jump just emitted, which loopEnd patches to
		// the loop's exit.
		return new int[] { top, Code.pc - 2 };
	}

	/** Emits i++ and the jump back; the loop's exit lands after it. */
	private void loopEnd(int i, int[] loop) {
		increment(i);
		Code.putJump(loop[0]);
		Code.fixup(loop[1]);
	}

	/** Emits a call of the routine at adr, its operand relative as in case 87. */
	static void call(int adr) {
		// destAdr is taken before the call opcode is put, so the offset counts from the call
		// instruction itself; Run adds it to that instruction's address.
		int destAdr = adr - Code.pc;
		Code.put(Code.call);
		Code.put2(destAdr);
	}

	private void enter(int pars, int vars) {
		Code.put(Code.enter);
		Code.put(pars);
		Code.put(vars);
	}

	private void leave() {
		Code.put(Code.exit);
		Code.put(Code.return_);
	}

	private void newString() {
		Code.put(Code.newarray);
		// Operand 0 is the char-array form; arrays of words get 1, as MJParserActionsTest checks.
		Code.put(0);
	}

	private void increment(int local) {
		load(local);
		Code.loadConst(1);
		Code.put(Code.add);
		store(local);
	}

	static void load(int local) {
		Code.put(Code.load);
		Code.put(local);
	}

	private void store(int local) {
		Code.put(Code.store);
		Code.put(local);
	}
}
