/*
 * Runs a program that joins, compares, reads and prints strings, fed one line that ends in a
 * carriage return and a line feed.
 */
package compiler;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringHelperTest {

	@Test
	public void stringsAreJoinedComparedReadAndPrinted() throws Exception {
		MJ mj = new MJ("""
			program S
			const string GREET = "Hello";
			string t;
			{
			  void main() string s, u; {
			    s = GREET + ", ";
			    read(t);
			    u = s + t;
			    print(u); print('|'); print(len(u), 1); print(len(t), 2); print('|');
			    if (GREET == "Hello") print('1'); else print('0');
			    if (GREET != "Hello") print('1'); else print('0');
			    if (s == t) print('1'); else print('0');
			    if (s != t) print('1'); else print('0');
			    if (t == "world") print('1'); else print('0');
			    read(u); print(u); print(len(u), 2);
			  }
			}
			""");
		assertEquals(mj.compile.output, 0, mj.compile.status);
		// t reads "world" because the \r is skipped and \n ends the line; u is "Hello, world", of
		// length 12; the comparisons give 1, 0, 0, 1, 1; the second read finds the input used up,
		// so it yields an empty string, which prints nothing and has length 0.
		assertEquals("Hello, world|12 5|10011 0", mj.run("world\r\n").output);
	}
}
