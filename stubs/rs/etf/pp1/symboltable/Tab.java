/*
 * Stand-in for the course library's symbol table (rs.etf.pp1.symboltable), which no registry
 * serves: the chain of open scopes, the universe with its types and methods, insert and find.
 */
package rs.etf.pp1.symboltable;

import rs.etf.pp1.symboltable.concepts.Obj;
import rs.etf.pp1.symboltable.concepts.Scope;
import rs.etf.pp1.symboltable.concepts.Struct;

public class Tab {

	public static final Struct noType = new Struct(Struct.None);
	public static final Struct intType = new Struct(Struct.Int);
	public static final Struct charType = new Struct(Struct.Char);
	public static final Obj noObj = new Obj(Obj.Var, "noObj", noType);

	private static Scope currentScope;
	/** A method inserted whose scope has not opened yet. */
	private static Obj newMethod;

	/** Opens the universe (level -1) with int, char, chr, ord and len. */
	public static void init() {
		currentScope = null;
		newMethod = null;
		openScope();
		// The universe here holds only int, char, chr, ord and len; the library's Tab.init also
		// declares the constants eol and null, so find gives noObj for those names in this stub.
		insert(Obj.Type, "int", intType);
		insert(Obj.Type, "char", charType);
		universeMethod("chr", charType, intType);
		universeMethod("ord", intType, charType);
		universeMethod("len", intType, new Struct(Struct.Array, noType));
	}

	private static void universeMethod(String name, Struct type, Struct parType) {
		Obj meth = insert(Obj.Meth, name, type);
		openScope();
		insert(Obj.Var, "p", parType);
		chainLocalSymbols(meth);
		closeScope();
		meth.setLevel(1);
	}

	public static void openScope() {
		currentScope = new Scope(currentScope, currentScope == null ? -1 : currentScope.getLevel() + 1);
		// A method sees its scope's symbols from the start: a recursive call walks them.
		if (newMethod != null)
			newMethod.setLocals(currentScope.getLocals());
		newMethod = null;
	}

	public static void closeScope() {
		currentScope = currentScope.getOuter();
	}

	public static Scope currentScope() {
		return currentScope;
	}

	/**
	 * Inserts into the current scope; a variable or field gets the scope's next address and its
	 * level. A name already there gives the Obj that holds it.
	 */
	public static Obj insert(int kind, String name, Struct type) {
		Obj old = currentScope.findSymbol(name);
		if (old != null)
			return old;
		Obj o = new Obj(kind, name, type);
		if (kind == Obj.Var || kind == Obj.Fld) {
			o.setAdr(currentScope.getnVars());
			o.setLevel(currentScope.getLevel());
		}
		currentScope.getLocals().insertKey(o);
		newMethod = kind == Obj.Meth ? o : null;
		return o;
	}

	/** Searches the open scopes outward; noObj when the name is nowhere. */
	public static Obj find(String name) {
		for (Scope s = currentScope; s != null; s = s.getOuter()) {
			Obj o = s.findSymbol(name);
			if (o != null)
				return o;
		}
		return noObj;
	}

	public static void chainLocalSymbols(Obj outerScopeObj) {
		outerScopeObj.setLocals(currentScope.getLocals());
	}

	public static void chainLocalSymbols(Struct innerClass) {
		innerClass.setMembers(currentScope.getLocals());
	}
}
