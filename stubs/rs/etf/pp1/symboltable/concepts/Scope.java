/*
 * Stand-in for the course library's scope (rs.etf.pp1.symboltable), which no registry serves:
 * the symbols declared in one block, its level and the scope around it.
 */
package rs.etf.pp1.symboltable.concepts;

import rs.etf.pp1.symboltable.structure.SymbolDataStructure;
import rs.etf.pp1.symboltable.visitors.SymbolTableVisitor;

public class Scope {

	private final Scope outer;
	private final int level;
	private final SymbolDataStructure locals = new SymbolDataStructure();

	public Scope(Scope outer, int level) {
		this.outer = outer;
		this.level = level;
	}

	public Scope getOuter() {
		return outer;
	}

	public int getLevel() {
		return level;
	}

	public SymbolDataStructure getLocals() {
		return locals;
	}

	/** The symbol of that name in this scope alone, or null. */
	public Obj findSymbol(String name) {
		return locals.searchKey(name);
	}

	/** How many variables and fields this scope holds. */
	public int getnVars() {
		int n = 0;
		for (Obj o : locals.symbols())
			if (o.getKind() == Obj.Var || o.getKind() == Obj.Fld)
				n++;
		return n;
	}

	public void accept(SymbolTableVisitor stv) {
		stv.visitScopeNode(this);
	}
}
