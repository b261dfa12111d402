/*
 * Checks the compile log for declaration and use messages, for the symbol table dump as Visitor
 * formats it, and for the parser's counters as Compiler logs them.
 */
package compiler;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VisitorTest {

	@Test
	public void theListingShowsDeclarationsUsesTheDumpAndCounters() throws Exception {
		String log = new MJ("""
			program L
			const int K = 3;
			int g;
			bool flags[];
			{
			  void f(int p) char c; { c = 'x'; }
			  void main() string s; {
			    g = K;
			    f(g);
			  }
			}
			""").compile.output;
		// Con K shows 3 as its address, the value Code.load pushes for a constant; f's own address
		// varies, so only the text around it is matched; main's local s prints as string.
		String[] expected = {
			"INFO  Global variable 'g' declaration at row 3",
			"INFO  Use of Var g: int, 0, 0 at row 8",
			"INFO  Use of Con K: int, 3, 0 at row 8",
			"=====================SYMBOL TABLE DUMP=========================",
			"Prog L: notype, 0, 0\n  Con K: int, 3, 0\n  Var g: int, 0, 0\n  Var flags: Arr of bool, 1, 0\n",
			"  Meth f: notype, ",
			", 1\n    Var p: int, 0, 1\n    Var c: char, 1, 1\n",
			"    Var s: string, 0, 1\n",
			"globalVarCnt = 1", "localVarCnt = 1", "globalConstCnt = 1", "globalArrayCnt = 1",
			"functionCnt = 2", "blockCnt = 2", "callCnt = 1", "formParCnt = 1" };
		for (String e : expected)
			assertTrue(e + "\n" + log, log.contains(e));
	}
}
