/*
 * Runs programs that test the code MJParser's actions emit for booleans and short-circuit
 * conditions, break and return, and increments of fields and array elements, and checks at byte
 * level that an array of objects is created as an array of words.
 */
package compiler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.Arrays;

import rs.etf.pp1.mj.runtime.Code;

import org.junit.Test;

public class MJParserActionsTest {

	@Test
	public void booleansAndConditions() throws Exception {
		MJ mj = new MJ("""
			program B
			const bool T = true, F = false;
			bool g;
			{
			  bool positive(int x) { if (x > 0) return true; return false; }
			  void main() bool f; int i; {
			    f = F;
			    if (T && positive(3) || f) print('a');
			    if (T && f) print('b'); else print('c');
			    if (f || positive(-1)) print('d'); else print('e');
			    if (f || T && positive(1)) print('f');
			    if (T == positive(2)) print('g');
			    if (1 != 1 || 2 >= 3 || 3 < 2 || 4 <= 3) print('h'); else print('i');
			    g = positive(2);
			    print(g, 1); print(T, 2);
			    read(f); print(f, 2);
			    if (f) print('j');
			  }
			}
			""");
		assertEquals(mj.compile.output, 0, mj.compile.status);
		// Only a, c, e, f, g and i print, because the six conditions come out true, false, false,
		// true, true, false; g and T print as 1; read(f) from "0" gives false, which prints 0 and
		// skips 'j'.
		assertEquals("acefgi1 1 0", mj.run("0\n").output);
	}

	@Test
	public void breaksReturnsAndIncrementsOfFieldsAndElements() throws Exception {
		MJ mj = new MJ("""
			program X
			int a[];
			class K { int n; { void up() { this.n++; } } }
			{
			  void early(int x) { if (x > 0) { print('+'); return; } print('-'); }
			  void main() int i, j; K k; {
			    i = 0;
			    while (i < 10) { if (i == 3) break; if (i == 7) break; i++; }
			    print(i, 2);
			    j = 0;
			    while (j < 2) { while (true) { if (i > 0) break; break; } j++; }
			    while (i < 10) { if (i == 8) break; i++; }
			    print(i, 2); print(j, 2);
			    early(1); early(-1);
			    a = new int[2]; a[1] = 5; a[1]++; a[1]++; a[0]--;
			    print(a[0], 3); print(a[1], 2);
			    k = new K; k.n = 4; k.n++; k.up(); k.n--; print(k.n, 2);
			    return;
			    print('!');
			  }
			}
			""");
		assertEquals(mj.compile.output, 0, mj.compile.status);
		// The first break stops i at 3; the inner while (true) breaks at once, so j reaches 2; the
		// next loop stops i at 8; a[0] ends at -1 and a[1] at 7; k.n goes 4, 5, 6 through up(),
		// then back to 5; return skips print('!').
		assertEquals(" 3 8 2+- -1 7 5", mj.run("").output);
	}

	@Test
	public void anArrayOfObjectsIsAnArrayOfWords() throws Exception {
		MJ mj = new MJ("""
			program O
			class P { int v; }
			P ps[];
			{ void main() { ps = new P[3]; } }
			""");
		assertEquals(mj.compile.output, 0, mj.compile.status);
		byte[] code = Files.readAllBytes(mj.obj.toPath());
		// main ends with const 3, newarray 1, putstatic 0, exit, return
		byte[] tail = { Code.const_, 0, 0, 0, 3, Code.newarray, 1, Code.putstatic, 0, 0, Code.exit, Code.return_ };
		// const_'s operand is four bytes, high byte first, as put4 writes it; newarray 1 is the
		// word-element form, unlike the 0 that StringHelper uses for char arrays.
		assertArrayEquals(tail, Arrays.copyOfRange(code, code.length - tail.length, code.length));
	}
}
