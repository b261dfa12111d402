/*
 * Builds objects and the per-class method tables that virtual calls search. createInstance emits
 * an object's allocation and stores its class's table address in word 0; allocVTables, given the
 * first free word of static data, emits the code that fills every class's table and back-patches
 * table addresses emitted before the tables were placed. The maps are static, so the constructor
 * must run once per compile before any class is recorded.
 */
package compiler;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import rs.etf.pp1.mj.runtime.Code;
import rs.etf.pp1.symboltable.concepts.Obj;
import rs.etf.pp1.symboltable.concepts.Struct;

/**
 * Objects, method tables and virtual calls. Word 0 of an object holds the static-data address of
 * its class's method table; invokevirtual looks the method up there by name.
 */
public class ClassHelper {

	/** Class type to class Obj, in declaration order. */
	public static Map<Struct, Obj> classDefs = new LinkedHashMap<Struct, Obj>();

	/** Where each class's method table starts in static data, once allocVTables has placed it. */
	static Map<Struct, Integer> vTables = new HashMap<Struct, Integer>();

	/** Table address operands emitted before the tables were placed, with their class. */
	static Map<Integer, Struct> unknownTables = new LinkedHashMap<Integer, Struct>();

	/**
	 * Code address of the swap routine; declareDummyCall must run before any dummyCall reads it.
	 */
	int swapAdr;

	/** One per compiled program. */
	public ClassHelper() {
		classDefs.clear();
		vTables.clear();
		unknownTables.clear();
	}

	/** Emits a routine that swaps the two top values of the expression stack. */
	public void declareDummyCall() {
		swapAdr = Code.pc;
		Code.put(Code.enter);
		Code.put(2);
		Code.put(2);
		// enter pops the top value into local 1 and the value below it into local 0, so pushing
		// local 1 and then local 0 swaps them: [obj, arg] becomes [arg, obj].
		StringHelper.load(1);
		StringHelper.load(0);
		Code.put(Code.exit);
		Code.put(Code.return_);
	}

	/** Swaps the argument just pushed with the object reference below it. */
	public void dummyCall() {
		StringHelper.call(swapAdr);
	}

	/**
	 * Emits the code that writes each class's method table into static data from word n on: for
	 * each method its name one character a word, -1 and its address; -2 ends a table. Returns n
	 * plus the words written.
	 */
	public static int allocVTables(int n) {
		for (Struct type : classDefs.keySet()) {
			// Tables lie back to back: a class whose only method f is at code address 40, placed
			// at n = 5, fills words 5 to 8 with 'f', -1, 40, -2, and the next table starts at 9.
			vTables.put(type, n);
			for (Obj o : type.getMembers().symbols()) {
				if (o.getKind() != Obj.Meth)
					continue;
				for (int i = 0; i < o.getName().length(); i++)
					n = storeWord(n, o.getName().charAt(i));
				n = storeWord(n, -1);
				n = storeWord(n, o.getAdr());
			}
			n = storeWord(n, -2);
		}

		// objects created in methods compiled before main
		int pc = Code.pc;
		// Moves pc back onto each recorded operand so that put4 overwrites its 0 placeholder, then
		// restores pc so that emission goes on at the end of the code.
		for (Map.Entry<Integer, Struct> unknown : unknownTables.entrySet()) {
			Code.pc = unknown.getKey();
			Code.put4(vTables.get(unknown.getValue()));
		}
		Code.pc = pc;
		return n;
	}

	/** Emits new for an object of the class and stores its table address into word 0. */
	public static void createInstance(Struct type) {
		// Word 0 is overwritten with the table address, so field addresses must start at 1; with
		// fields at 1 and 2 the object gets 3 words, and with none it gets 1.
		int size = 0;
		for (Obj o : type.getMembers().symbols())
			if (o.getKind() == Obj.Fld)
				size = Math.max(size, o.getAdr());
		Code.put(Code.new_);
		Code.put2(size + 1);
		// dup keeps a reference for the caller, since putfield consumes one.
		Code.put(Code.dup);
		Integer table = vTables.get(type);
		// A table not yet placed gets 0, and the address of that four-byte operand, pc - 4, is
		// recorded for allocVTables to patch; this relies on loadConst always emitting const_ with
		// a four-byte operand.
		Code.loadConst(table == null ? 0 : table);
		if (table == null)
			unknownTables.put(Code.pc - 4, type);
		Code.put(Code.putfield);
		Code.put2(0);
	}

	private static int storeWord(int adr, int word) {
		Code.loadConst(word);
		Code.put(Code.putstatic);
		Code.put2(adr);
		return adr + 1;
	}
}
