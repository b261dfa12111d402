/*
 * End-to-end compiler tests through MJ: one program that must compile and run on given input, then
 * programs whose logged lexical, syntax, semantic and run-time errors are checked by row and
 * message, with status 1 and no object file whenever a compile fails.
 */
package compiler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CompilerTest {

	@Test
	public void compilesAndRunsAProgram() throws Exception {
		MJ mj = new MJ("""
			program P
			const int N = 5, M = 1;
			const char C = 'z';
			int g, arr[];
			{
			  int fact(int n) {
			    if (n <= 1) return 1;
			    return n * fact(n - 1);
			  }
			  int pick(int a, char b) { if (ord(b) == 98) return a; else return 0 - a; }
			  void main() int i, s; char c; {
			    print(fact(N)); print(' ');
			    arr = new int[4];
			    i = 0;
			    while (i < len(arr)) { arr[i] = i * i; i++; }
			    s = 0; i = 0;
			    while (true) { if (i >= 4) break; s = s + arr[i]; i++; }
			    print(s, 3); print(' ');
			    print(-7 % 3, 1); print(17 / 5, 2); print(-(2 - 9) * 2 + M, 3); print(' ');
			    read(g); read(i);
			    print(g + i, 1); print(' ');
			    c = chr(ord(C) - 1); print(c); print(C, 2);
			    print(pick(6, 'b'), 1); print(pick(6, 'a'), 3);
			  }
			}
			""");
		assertEquals(mj.compile.output, 0, mj.compile.status);
		// The two lines feed read(g) and read(i).
		MJ.Result run = mj.run("40\n2\n");
		assertEquals(0, run.status);
		// fact(5) = 120 at the default width 5, then a space; 0 + 1 + 4 + 9 = 14 at width 3, then
		// a space; -7 % 3 = -1 because the remainder keeps the dividend's sign, 17 / 5 = 3, 7 * 2
		// + 1 = 15, then a space; 40 + 2 = 42, then a space; chr('z' - 1) is y, then z at width 2;
		// pick gives 6 for 'b' (98) and -6 for 'a'.
		assertEquals("  120  14 -1 3 15 42 y z6 -6", run.output);
	}

	@Test
	public void reportsSyntaxErrorsAndGoesOn() throws Exception {
		MJ mj = new MJ("""
			program E
			int x y;
			{
			  void main() int i; {
			    i = 3 + ;
			    if (i > ) print(i);
			    i = q;
			    i = 1 # 2;
			  }
			}
			""");
		String log = mj.compile.output;
		// Each error is reported and parsing goes on, so one compile logs errors on rows 2, 5, 6,
		// 7 and 8.
		assertTrue(log, log.contains("Syntax error at row 2 - unrecognized symbol 'y'"));
		assertTrue(log, log.contains("Syntax error at row 5 - unrecognized symbol ';'"));
		assertTrue(log, log.contains("Syntax error at row 6 - unrecognized symbol ')'"));
		assertTrue(log, log.contains("Semantics error at row 7 - symbol 'q' not found"));
		// Column 11 is 1-based: the text block strips the common indent, leaving four spaces
		// before i.
		assertTrue(log, log.contains("Lexical error at row 8, column 11 - unrecognized character '#'"));
		assertEquals(1, mj.compile.status);
		assertFalse(mj.obj.exists());
	}

	@Test
	public void reportsSemanticErrors() throws Exception {
		MJ mj = new MJ("""
			program M
			int a;
			char a;
			{
			  int f(int p) { if (p > 0) print(p); }
			  int g() { return 1; }
			  void h(int p, char c) { }
			  void main() int i; bool b; {
			    i = q;
			    i = 'c';
			    break;
			    if (i) print(1);
			    h(1);
			    h('a', 'b');
			    i = g(5);
			    while (i < 3) break;
			  }
			}
			""");
		String log = mj.compile.output;
		String[] expected = {
			"row 3 - multiple definition of 'a'",
			"row 5 - function 'f' missing 'return' statement",
			"row 9 - symbol 'q' not found",
			"row 10 - incompatible types",
			"row 11 - 'break' statement can only be used inside a while loop",
			"row 12 - expression must be a boolean value",
			"row 13 - function 'h' missing parameters",
			"row 14 - incompatible types of 1. parameter",
			"row 15 - number of parameters doesn't match" };
		for (String e : expected)
			assertTrue(e + "\n" + log, log.contains("Semantics error at " + e));
		// Row 16's break sits inside a while loop, so it must not be reported.
		assertFalse(log, log.contains("error at row 16"));
		assertEquals(1, mj.compile.status);
		assertFalse(mj.obj.exists());

		assertTrue(new MJ("program N { void f() { } }").compile.output
			.contains("Semantics error at row 1 - program missing 'main' function"));
		assertTrue(new MJ("program N { int main() { return 1; } }").compile.output
			.contains("Semantics error at row 1 - function 'main' must be VOID"));
		assertTrue(new MJ("program N { void main(int x) { } }").compile.output
			.contains("Semantics error at row 1 - 'main' function cannot have parameters"));
	}

	@Test
	public void runTimeFaultsEndTheRunWithAStatus() throws Exception {
		MJ.Result index = new MJ("program R int a[]; { void main() { a = new int[2]; print(1); a[2] = 0; print(2); } }").run("");
		assertEquals("    1", index.output);
		// The 1 printed before the fault stays in the output, because Run flushes before reporting
		// the fault.
		assertTrue(index.errors, index.errors.contains("index 2 out of bounds"));
		assertEquals(1, index.status);

		MJ.Result zero = new MJ("program R int i; { void main() { i = 0; print(5 / i); } }").run("");
		assertTrue(zero.errors, zero.errors.contains("division by zero"));
		assertEquals(1, zero.status);

		// f(0) reaches the end of f without returning, which ends the run with trap 1.
		MJ.Result noReturn = new MJ("program R { int f(int x) { if (x > 0) return 1; } void main() { print(f(0)); } }").run("");
		assertTrue(noReturn.errors, noReturn.errors.contains("trap 1"));
		assertEquals(1, noReturn.status);
	}
}
