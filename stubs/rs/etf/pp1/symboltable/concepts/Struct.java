/*
 * Stand-in for the course library's type (rs.etf.pp1.symboltable), which no registry serves: a
 * type's kind, an array's element type and a class's members.
 */
package rs.etf.pp1.symboltable.concepts;

import rs.etf.pp1.symboltable.structure.SymbolDataStructure;

public class Struct {

	public static final int None = 0, Int = 1, Char = 2, Array = 3, Class = 4, Bool = 5;

	private final int kind;
	private final Struct elemType;
	private SymbolDataStructure members = new SymbolDataStructure();

	public Struct(int kind) {
		this(kind, null);
	}

	public Struct(int kind, Struct elemType) {
		this.kind = kind;
		this.elemType = elemType;
	}

	public int getKind() {
		return kind;
	}

	public Struct getElemType() {
		return elemType;
	}

	public SymbolDataStructure getMembers() {
		return members;
	}

	public void setMembers(SymbolDataStructure members) {
		this.members = members;
	}

	public int getNumberOfFields() {
		int n = 0;
		for (Obj o : members.symbols())
			if (o.getKind() == Obj.Fld)
				n++;
		return n;
	}

	/** Same kind; arrays by element type, classes by identity. */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Struct) || ((Struct) o).kind != kind)
			return false;
		if (kind == Array)
			return elemType.equals(((Struct) o).elemType);
		return kind != Class || o == this;
	}

	@Override
	public int hashCode() {
		return kind == Class ? super.hashCode() : kind;
	}

	/**
	 * Both checks here are plain type equality, unlike the library, whose compatibleWith and
	 * assignableTo also let the null type match class and array types.
	 */
	public boolean compatibleWith(Struct other) {
		return equals(other);
	}

	public boolean assignableTo(Struct dest) {
		return equals(dest);
	}
}
