/*
 * Compiles and runs a program whose Derived class overrides one Base method and inherits the rest,
 * checking that a call through either variable type reaches the method of the object's own class.
 */
package compiler;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ClassHelperTest {

	@Test
	public void virtualCallsRunTheSubclassMethod() throws Exception {
		MJ mj = new MJ("""
			program C
			class Base {
			  int v, w;
			  {
			    void set(int a, int b) { this.v = a; this.w = b; }
			    int sum() { return this.v + this.w; }
			    int name() { return 1; }
			    Base copy() Base b; { b = new Base; b.set(this.v * 10, this.w * 10); return b; }
			  }
			}
			class Derived extends Base {
			  int z;
			  {
			    int name() { return 2; }
			    int total(int extra) { return this.sum() + this.z + extra; }
			  }
			}
			Base b;
			Derived d;
			{
			  Derived build(int z) Derived r; { r = new Derived; r.z = z; return r; }
			  void main() Base x; {
			    d = build(10);
			    d.set(3, 4);
			    print(d.sum()); print(d.total(100)); print(d.name()); print(d.z);
			    b = d;
			    print(b.name()); print(b.v);
			    b = new Base;
			    b.set(1, 2);
			    print(b.name());
			    x = d.copy();
			    print(x.sum()); print(x.name());
			  }
			}
			""");
		assertEquals(mj.compile.output, 0, mj.compile.status);
		// d.sum() is 3 + 4 = 7; total is 7 + z 10 + extra 100 = 117; name() is 2 both on d and
		// through the Base variable b; b.v is 3; the new Base's name() is 1; d.copy() runs the
		// inherited copy, which builds a Base holding 30 and 40, so sum is 70 and name is 1.
		assertEquals("    7  117    2   10    2    3    1   70    1", mj.run("").output);
	}
}
