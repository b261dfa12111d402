/*
 * Writes a source into a new temporary folder and runs compiler.Compiler on it in a child JVM with
 * this JVM's class path; it can then run the resulting prog.obj on Run the same way. Each child's
 * exit status, standard output and standard error are captured into a Result.
 */
package compiler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Runs the compiler and the VM as a user does, each in a JVM of its own, so that one compile's
 * static state stays out of the next.
 */
class MJ {

	/** Exit status and everything a process printed. */
	static class Result {
		final int status;
		final String output;
		final String errors;

		Result(int status, String output, String errors) {
			this.status = status;
			this.output = output;
			this.errors = errors;
		}
	}

	final Path dir;
	final File obj;
	final Result compile;

	/** Compiles source into prog.obj in a new folder. */
	MJ(String source) throws Exception {
		dir = Files.createTempDirectory("mj");
		Path mj = dir.resolve("prog.mj");
		Files.write(mj, source.getBytes(StandardCharsets.UTF_8));
		obj = dir.resolve("prog.obj").toFile();
		// Compiling happens in the constructor, so compile is always set; obj may not exist when
		// the compile failed.
		compile = java("", "compiler.Compiler", mj.toString(), obj.toString());
	}

	/** Runs the object file on the VM with that standard input. */
	Result run(String input) throws Exception {
		return java(input, "rs.etf.pp1.mj.runtime.Run", obj.toString());
	}

	private Result java(String input, String... args) throws IOException, InterruptedException {
		String[] command = new String[args.length + 3];
		command[0] = System.getProperty("java.home") + "/bin/java";
		command[1] = "-cp";
		command[2] = System.getProperty("java.class.path");
		System.arraycopy(args, 0, command, 3, args.length);
		// Every call on one MJ reuses these two files, but each Result already holds their text
		// before the next call overwrites them.
		File out = dir.resolve("out.txt").toFile(), err = dir.resolve("err.txt").toFile();
		Process p = new ProcessBuilder(command).redirectOutput(out).redirectError(err).start();
		p.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));
		// Closing stdin gives the child end of input once the given input is used up; run("")
		// starts it there.
		p.getOutputStream().close();
		int status = p.waitFor();
		return new Result(status, Files.readString(out.toPath()), Files.readString(err.toPath()));
	}
}
