/*
 * Stand-in for the course library's symbol store (rs.etf.pp1.symboltable), which no registry
 * serves: the symbols of one scope by name, kept in the order they were inserted.
 */
package rs.etf.pp1.symboltable.structure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import rs.etf.pp1.symboltable.concepts.Obj;

public class SymbolDataStructure {

	private final Map<String, Obj> symbols = new LinkedHashMap<String, Obj>();

	public boolean insertKey(Obj node) {
		return symbols.putIfAbsent(node.getName(), node) == null;
	}

	public boolean deleteKey(String key) {
		return symbols.remove(key) != null;
	}

	/** The symbol of that name, or null when there is none. */
	public Obj searchKey(String key) {
		return symbols.get(key);
	}

	/** A copy, in insertion order: the store may grow while a caller walks it. */
	public Collection<Obj> symbols() {
		return new ArrayList<Obj>(symbols.values());
	}
}
