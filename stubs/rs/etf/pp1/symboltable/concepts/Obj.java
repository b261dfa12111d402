/*
 * Stand-in for the course library's symbol (rs.etf.pp1.symboltable), which no registry serves:
 * a named constant, variable, type, method, field, array element or program.
 */
package rs.etf.pp1.symboltable.concepts;

import java.util.ArrayList;
import java.util.Collection;

import rs.etf.pp1.symboltable.structure.SymbolDataStructure;

public class Obj {

	public static final int Con = 0, Var = 1, Type = 2, Meth = 3, Fld = 4, Elem = 5, Prog = 6;

	private final String name;
	private final int kind;
	private final Struct type;
	private int adr;
	private int level;
	private int fpPos;
	private SymbolDataStructure locals;

	public Obj(int kind, String name, Struct type) {
		this.kind = kind;
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public int getKind() {
		return kind;
	}

	public Struct getType() {
		return type;
	}

	public int getAdr() {
		return adr;
	}

	public void setAdr(int adr) {
		this.adr = adr;
	}

	/** Scope level of a variable; number of formal parameters of a method. */
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getFpPos() {
		return fpPos;
	}

	public void setFpPos(int fpPos) {
		this.fpPos = fpPos;
	}

	/** Parameters and locals of a method, or globals of a program, in declaration order. */
	public Collection<Obj> getLocalSymbols() {
		return locals == null ? new ArrayList<Obj>() : locals.symbols();
	}

	public void setLocals(SymbolDataStructure locals) {
		this.locals = locals;
	}
}
