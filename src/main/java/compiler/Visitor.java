/*
 * Formats symbol-table entries into one text buffer for the dump. visitObjNode writes one line for
 * an Obj and, for programs, methods and class types, descends through visitAll into their nested
 * symbols, two spaces deeper per level; visitScopeNode writes a line per local of a scope. Types
 * print by identity as string or bool, then as Arr of plus the element type, else by kind.
 */
package compiler;

import rs.etf.pp1.symboltable.concepts.Obj;
import rs.etf.pp1.symboltable.concepts.Scope;
import rs.etf.pp1.symboltable.concepts.Struct;
import rs.etf.pp1.symboltable.visitors.SymbolTableVisitor;

/**
 * Prints symbols for the listing: each Obj as its kind, name, type, address and level, with the
 * locals of the program and of its methods, and the members of classes, indented below it.
 */
public class Visitor extends SymbolTableVisitor {

	/** Set by MJParser, so that these types print as string and bool. */
	public static Struct stringType, boolType;

	/**
	 * Indexed by Obj.getKind(), so the order follows the library's kind numbers.
	 */
	private static final String[] kinds = { "Con", "Var", "Type", "Meth", "Fld", "Elem", "Prog" };

	private final StringBuilder output = new StringBuilder();
	private String indent = "";

	@Override
	public void visitObjNode(Obj o) {
		output.append(kinds[o.getKind()]).append(' ').append(o.getName()).append(": ");
		visitStructNode(o.getType());
		output.append(", ").append(o.getAdr()).append(", ").append(o.getLevel());

		if (o.getKind() == Obj.Prog || o.getKind() == Obj.Meth)
			visitAll(o.getLocalSymbols());
		else if (o.getKind() == Obj.Type && o.getType().getKind() == Struct.Class)
			visitAll(o.getType().getMembers().symbols());
	}

	private void visitAll(Iterable<Obj> symbols) {
		// The outer indent is restored after the nested list, so later siblings print at their own
		// depth: the program's locals at two spaces, a method's at four.
		String outer = indent;
		indent += "  ";
		for (Obj o : symbols) {
			output.append('\n').append(indent);
			visitObjNode(o);
		}
		indent = outer;
	}

	@Override
	public void visitScopeNode(Scope scope) {
		for (Obj o : scope.getLocals().symbols()) {
			visitObjNode(o);
			output.append('\n');
		}
	}

	@Override
	public void visitStructNode(Struct type) {
		if (type == stringType)
			output.append("string");
		else if (type == boolType)
			output.append("bool");
		else if (type.getKind() == Struct.Array) {
			output.append("Arr of ");
			visitStructNode(type.getElemType());
		} else
			output.append(new String[] { "notype", "int", "char", "Arr", "Class", "bool" }[type.getKind()]);
	}

	@Override
	public String getOutput() {
		return output.toString();
	}
}
