/*
 * Stand-in for the course's MicroJava virtual machine, which no registry serves: it loads an
 * object file that Code.write made and runs it from mainPc on standard input and output.
 * Usage: java -cp mj-compiler.jar rs.etf.pp1.mj.runtime.Run prog.obj
 */
package rs.etf.pp1.mj.runtime;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class Run {

	/** A run-time fault: it ends the run with its message. */
	static class Fault extends RuntimeException {
		Fault(String message) {
			super(message);
		}
	}

	private final byte[] code;
	private final int[] data;
	private final int mainPc;
	/** Arrays and objects; a reference is an index into it plus one, 0 is null. */
	private final List<int[]> heap = new ArrayList<int[]>();
	private final int[] estack = new int[10000];
	private int esp = 0;
	private final Deque<int[]> frames = new ArrayDeque<int[]>();
	private final Deque<Integer> returns = new ArrayDeque<Integer>();
	private final PushbackInputStream in = new PushbackInputStream(System.in);
	private final PrintStream out = new PrintStream(new BufferedOutputStream(System.out), false);
	private int pc;

	Run(DataInputStream file) throws IOException {
		byte[] magic = new byte[Code.MAGIC.length()];
		file.readFully(magic);
		if (!Code.MAGIC.equals(new String(magic, "US-ASCII")))
			throw new IOException("not an object file");
		code = new byte[file.readInt()];
		data = new int[file.readInt()];
		mainPc = file.readInt();
		file.readFully(code);
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 1) {
			System.err.println("usage: java rs.etf.pp1.mj.runtime.Run prog.obj");
			System.exit(2);
		}
		Run vm;
		try (DataInputStream file = new DataInputStream(new FileInputStream(args[0]))) {
			vm = new Run(file);
		}
		try {
			vm.run();
			vm.out.flush();
		} catch (Fault f) {
			vm.out.flush();
			System.err.println("Run-time error: " + f.getMessage());
			System.exit(1);
		}
	}

	private int next() {
		return code[pc++];
	}

	private int next2() {
		return (next() << 8) | (next() & 0xff);
	}

	private int next4() {
		return (next2() << 16) | (next2() & 0xffff);
	}

	private void push(int x) {
		if (esp == estack.length)
			throw new Fault("expression stack overflow");
		estack[esp++] = x;
	}

	private int pop() {
		if (esp == 0)
			throw new Fault("expression stack underflow");
		return estack[--esp];
	}

	private int[] deref(int ref) {
		if (ref <= 0 || ref > heap.size())
			throw new Fault("null reference");
		return heap.get(ref - 1);
	}

	private int alloc(int words) {
		if (words < 0)
			throw new Fault("negative array size");
		heap.add(new int[words]);
		return heap.size();
	}

	private int index(int[] array, int i) {
		if (i < 0 || i >= array.length)
			throw new Fault("index " + i + " out of bounds for length " + array.length);
		return i;
	}

	private void call(int target) {
		if (returns.size() == 5000)
			throw new Fault("call stack overflow");
		returns.push(pc);
		pc = target;
	}

	/** The method of that name in the table at word t of static data. */
	private int findMethod(int t, String name) {
		while (data[t] != -2) {
			StringBuilder entry = new StringBuilder();
			while (data[t] != -1)
				entry.append((char) data[t++]);
			if (entry.toString().equals(name))
				return data[t + 1];
			t += 2;
		}
		throw new Fault("no method '" + name + "' in its class");
	}

	private void print(String s, int width) {
		for (int i = s.length(); i < width; i++)
			out.print(' ');
		out.print(s);
	}

	/** Reads an int; the line end right after it is taken too. */
	private int readInt() throws IOException {
		int c = in.read();
		while (c != -1 && Character.isWhitespace(c))
			c = in.read();
		StringBuilder s = new StringBuilder();
		if (c == '-') {
			s.append('-');
			c = in.read();
		}
		while (c >= '0' && c <= '9') {
			s.append((char) c);
			c = in.read();
		}
		if (c == '\r')
			c = in.read();
		if (c != '\n' && c != -1)
			in.unread(c);
		try {
			return Integer.parseInt(s.toString());
		} catch (NumberFormatException e) {
			throw new Fault("read: no number in the input");
		}
	}

	void run() throws IOException {
		pc = mainPc;
		while (true) {
			int at = pc;
			int op = next() & 0xff;
			int a, b;
			int[] locals = frames.peek();
			switch (op) {
			case Code.load:
				push(locals[next() & 0xff]);
				break;
			case Code.load_n:
				push(locals[0]);
				break;
			case Code.store:
				locals[next() & 0xff] = pop();
				break;
			case Code.getstatic:
				push(data[next2() & 0xffff]);
				break;
			case Code.putstatic:
				data[next2() & 0xffff] = pop();
				break;
			case Code.getfield:
				a = next2();
				push(deref(pop())[a]);
				break;
			case Code.putfield:
				a = next2();
				b = pop();
				deref(pop())[a] = b;
				break;
			case Code.const_:
				push(next4());
				break;
			case Code.add:
				b = pop();
				push(pop() + b);
				break;
			case Code.sub:
				b = pop();
				push(pop() - b);
				break;
			case Code.mul:
				b = pop();
				push(pop() * b);
				break;
			case Code.div:
			case Code.rem:
				b = pop();
				if (b == 0)
					throw new Fault("division by zero");
				a = pop();
				push(op == Code.div ? a / b : a % b);
				break;
			case Code.neg:
				push(-pop());
				break;
			case Code.new_:
				push(alloc(next2()));
				break;
			case Code.newarray:
				// The element-kind operand is skipped, so every array holds whole ints and baload
				// and bastore act as aload and astore; the course VM packs char arrays one byte
				// per element.
				next();
				push(alloc(pop()));
				break;
			case Code.aload:
			case Code.baload:
				b = pop();
				int[] array = deref(pop());
				push(array[index(array, b)]);
				break;
			case Code.astore:
			case Code.bastore:
				a = pop();
				b = pop();
				array = deref(pop());
				array[index(array, b)] = a;
				break;
			case Code.arraylength:
				push(deref(pop()).length);
				break;
			case Code.pop:
				pop();
				break;
			case Code.dup:
				a = pop();
				push(a);
				push(a);
				break;
			case Code.dup2:
				b = pop();
				a = pop();
				push(a);
				push(b);
				push(a);
				push(b);
				break;
			case Code.jmp:
				pc = at + next2();
				break;
			case Code.jcc + Code.eq:
			case Code.jcc + Code.ne:
			case Code.jcc + Code.lt:
			case Code.jcc + Code.le:
			case Code.jcc + Code.gt:
			case Code.jcc + Code.ge:
				a = next2();
				int y = pop(), x = pop();
				boolean[] holds = { x == y, x != y, x < y, x <= y, x > y, x >= y };
				if (holds[op - Code.jcc])
					pc = at + a;
				break;
			case Code.call:
				a = next2();
				call(at + a);
				break;
			case Code.return_:
				if (returns.isEmpty())
					return;
				pc = returns.pop();
				break;
			case Code.enter:
				a = next() & 0xff;
				b = next() & 0xff;
				locals = new int[Math.max(a, b)];
				for (int i = a - 1; i >= 0; i--)
					locals[i] = pop();
				frames.push(locals);
				break;
			case Code.exit:
				frames.pop();
				break;
			case Code.read:
				push(readInt());
				break;
			case Code.print:
				a = pop();
				print(String.valueOf(pop()), a);
				break;
			case Code.bread:
				push(in.read());
				break;
			case Code.bprint:
				a = pop();
				print(String.valueOf((char) pop()), a);
				break;
			case Code.trap:
				throw new Fault("trap " + next());
			case Code.invokevirtual:
				StringBuilder name = new StringBuilder();
				for (int c = next4(); c != -1; c = next4())
					name.append((char) c);
				call(findMethod(pop(), name.toString()));
				break;
			default:
				throw new Fault("bad opcode " + op + " at " + at);
			}
		}
	}
}
