/*
 * Entry point: parses one source file, which fills Code's buffer, logs the symbol table dump and
 * the parser's counters, and writes the object file only when neither the parser nor the lexer
 * flagged an error.
 */
package compiler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.OutputStream;
import java.io.Reader;

import org.apache.log4j.Logger;

import rs.etf.pp1.mj.runtime.Code;

/**
 * The start: compiles one MJ source file into a MicroJava object file.
 * Usage: java -jar mj-compiler.jar prog.mj prog.obj
 */
public class Compiler {

	public static void main(String[] args) throws Exception {
		Logger log = Logger.getLogger(Compiler.class);
		if (args.length != 2) {
			System.err.println("usage: java -jar mj-compiler.jar prog.mj prog.obj");
			// Status 2 marks bad usage, apart from the 1 of a failed compile.
			System.exit(2);
		}

		File sourceCode = new File(args[0]);
		log.info("Compiling source file: " + sourceCode.getAbsolutePath());

		MJParser p;
		MJLexer lexer;
		try (Reader br = new BufferedReader(new FileReader(sourceCode))) {
			lexer = new MJLexer(br);
			p = new MJParser(lexer);
			p.parse();
		}
		// The dump and the counters are logged even after errors; only the object file depends on
		// the error flags.
		p.dump();

		log.info("globalVarCnt = " + p.globalVarCnt);
		log.info("localVarCnt = " + p.localVarCnt);
		log.info("globalConstCnt = " + p.globalConstCnt);
		log.info("globalArrayCnt = " + p.globalArrayCnt);
		log.info("functionCnt = " + p.functionCnt);
		log.info("blockCnt = " + p.blockCnt);
		log.info("callCnt = " + p.callCnt);
		log.info("formParCnt = " + p.formParCnt);
		log.info("nestedClassCnt = " + p.nestedClassCnt);
		log.info("nestedClassMethodCnt = " + p.nestedClassMethodCnt);
		log.info("nestedClassAttrCnt = " + p.nestedClassAttrCnt);

		if (p.semError || lexer.errorFound) {
			log.error("Compilation failed: no object file written");
			System.exit(1);
		}
		try (OutputStream out = new FileOutputStream(args[1])) {
			Code.write(out);
		}
		log.info("Compilation succeeded: " + args[1] + " written");
	}
}
