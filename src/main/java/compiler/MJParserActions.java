/*
 * Checks the meaning of each reduced grammar rule and emits code for it while the parser runs,
 * using the Tab symbol table for declarations and lookups and Code for instructions. The single
 * action method dispatches on the production number, reads the right-hand-side values from the
 * parser's symbol stack, and returns the left-hand-side symbol with its value. Fields carry state
 * between reductions: the class, method and call being processed, per-method flags, counters, and
 * stacks of jump operand addresses that later reductions patch with Code.fixup. Marker reductions
 * placed inside a rule run before the rest of that rule is read, which is how scopes are opened,
 * method prologues emitted and loop starts recorded at the right moment. Declarations must
 * therefore be reduced before the uses that look them up.
 */
package compiler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

import rs.etf.pp1.mj.runtime.Code;
import rs.etf.pp1.symboltable.Tab;
import rs.etf.pp1.symboltable.concepts.Obj;
import rs.etf.pp1.symboltable.concepts.Struct;

/**
 * Holds the state that lasts from one reduction to the next during a single parse: the open class,
 * method and call, counters and flags, and stacks of pending jumps. do_action reads and updates
 * these fields, so each reduction relies on the earlier ones having run in source order.
 */
class CUP$MJParser$actions {


    // Globals

	int constValue = 0; 					// store value for constants

	/**
	 * Text of the string constants declared by const declarations, in declaration order. Case 16
	 * appends the literal and puts its index in constValue, and case 25 stores that index as the
	 * constant's address. Case 130 reads constStrings.get(address) to emit the literal again
	 * wherever the constant is used. Example: with two strings already stored, the next one gets
	 * index 2.
	 */
	ArrayList<String> constStrings = new ArrayList<String>(); // store const string
	
	/**
	 * Method object whose header, body or return statements are being reduced. Case 51 sets it,
	 * and case 52 records its parameter count and start address in it. Return statements read its
	 * type, and case 53 clears it once the body's scope is closed.
	 */
	Obj currentMethod = null; 				// store current function
	/**
	 * Type object of the class whose declaration is open, set by case 42 and cleared by case 45.
	 * It supplies the type of the hidden 'this' parameter of class methods (case 51) and is the
	 * value a designator 'this' yields inside a class (case 119).
	 */
	Obj currentClass = null; 				// store current class
	/**
	 * Type of the class named in the extends clause of the open class, set only when case 46
	 * accepts it. Cases 39 and 51 search its members to tell a legal redefinition from a
	 * duplicate, and case 43 uses it to build the ancestor list.
	 */
	Struct superClass = null; 				// store super class (class type)
	
	Obj currentDesignator = null;			// store current designator
	/**
	 * Method being called while its actual parameters are parsed. It is null outside a call. Case
	 * 86 sets it, cases 90 and 91 check arguments against it, and case 87 emits the call and then
	 * restores the enclosing call.
	 */
	Obj currentCall = null; 				// store current call
	
	/**
	 * Outer calls suspended while one of their arguments contains another call. Example: in
	 * f(g(x)), f is pushed here when g starts and becomes current again when g's call is reduced
	 * in case 87.
	 */
	Stack<Obj> funcCalls = new Stack<Obj>(); // store current calls (outer to inner)
	/**
	 * Walks currentCall's local symbols, whose first entries are its formal parameters in
	 * declaration order. Cases 90 and 91 take one entry per actual parameter to compare its
	 * declared type with the argument's type.
	 */
	Iterator<Obj> iterator = null;	// local symbols of the current call

	/**
	 * Saved iterators of suspended calls. They are pushed and popped together with funcCalls and
	 * positions, so the three stacks always hold the same number of entries.
	 */
	Stack<Iterator<Obj>> iterators = new Stack<Iterator<Obj>>(); // store iterators (outer to inner)
	/**
	 * Number of parameter slots of currentCall already matched, counting 'this' for a class
	 * method. The call has all its arguments when this equals the method's level, which case 87
	 * checks.
	 */
	int pos = 0; // current position in methods parameters list

	/**
	 * Saved pos values of suspended calls, kept in step with funcCalls and iterators.
	 */
	Stack<Integer> positions = new Stack<Integer>();
	
	/**
	 * Set by any return statement reduced in the current method body, whatever branch it sits in.
	 * Case 53 reports a non-void method in which none was reduced, then clears the flag for the
	 * next method.
	 */
	boolean returnFound = false; // return is found in the method 

	/**
	 * Count of formal parameters of the method being declared, 'this' included. Case 51 gives
	 * 'this' position 0 in a class method, case 61 numbers each parameter from here, case 52
	 * stores the total as the method's level, and case 53 resets it to 0. Example: class method
	 * m(int a, char b) ends with fpPos 3.
	 */
	int fpPos = 0; // stores number formal parameters

	int actPars = 0; // stores number of actual parameters

	/**
	 * Set when the method's return type is reduced (cases 54 and 55) and kept until case 53 resets
	 * it. It decides which return forms are accepted and whether the method ends with exit and
	 * return or with a trap.
	 */
	boolean isVoid = false; // if inside void function
	
	/**
	 * Nesting depth of the while loops currently open, where 0 means a break is outside every
	 * loop. Case 99 increments it, and cases 97 and 98 decrement it after patching the breaks
	 * tagged with the current depth.
	 */
	int inWhile = 0; // number of loops

	/**
	 * Operand addresses of false-jumps emitted by case 101, one per accepted condition. Case 95
	 * patches them to the start of an else part, case 93 to just past a then part, and cases 97
	 * and 98 to just past a loop.
	 */
	Stack<Integer> patch = new Stack<Integer>(); // conditions & statements 
	/**
	 * Operand addresses of the unconditional jumps that case 95 emits at the end of a then part.
	 * Cases 92 and 94 patch them to the end of the else part.
	 */
	Stack<Integer> patch2 = new Stack<Integer>(); // jumps over else branch
	
	/**
	 * One entry per if or while condition, pushed by case 101 or 102. It is false when the
	 * condition was rejected and no jump was emitted, so the closing actions pop patch only for
	 * conditions that really pushed to it.
	 */
	Stack<Boolean> cond = new Stack<Boolean>(); // true if there is condition
	/**
	 * Code address of the first instruction of each open while loop's condition. Cases 97 and 98
	 * pop it as the target of the backward jump that ends the loop.
	 */
	Stack<Integer> top = new Stack<Integer>();	// top of while loop
	/**
	 * Filled in pairs by case 100: first the operand address of the break's jump, then the loop
	 * depth it belongs to, so the depth is on top. Example: a break inside a loop at depth 2
	 * pushes its operand address and then 2.
	 */
	Stack<Integer> brk = new Stack<Integer>();	// spot of break

	/**
	 * Both helpers are created in case 3, the first action run for a program, before any other
	 * action calls them.
	 */
	StringHelper strHelper; // helper for string operations
	ClassHelper classHelper; // helper for class operations
	/**
	 * Value returned by ClassHelper.allocVTables when main's prologue is emitted in case 52. Case
	 * 1 copies it into Code.dataSize when the whole program has been reduced.
	 */
	int lp = 0;

	/** Parser */
	private final MJParser parser;

	/** Constructor */
	CUP$MJParser$actions(MJParser parser) {
		// The actions report through this parser and read and write its public fields, such as
		// type, the counters and the inMain, inClass, method and attrDef flags, so this object and
		// the parser share that state.
		this.parser = parser;
	}

	/** Action switch */
	public final java_cup.runtime.Symbol CUP$MJParser$do_action(
		int                        CUP$MJParser$act_num,
		java_cup.runtime.lr_parser CUP$MJParser$parser,
		java.util.Stack            CUP$MJParser$stack,
		int                        CUP$MJParser$top)
		throws java.lang.Exception
		{
			java_cup.runtime.Symbol CUP$MJParser$result;
			// Each case handles one production, chosen by the number the parser passes in. The
			// right-hand side's symbols are read from the stack counted down from
			// CUP$MJParser$top, so elementAt(top-k) is k symbols before the last one and peek() is
			// the last one. Each case returns a new symbol for the left-hand side, with its
			// nonterminal index, spanning from the first to the last right-hand symbol and
			// carrying RESULT as its value. Cases that build NT$n symbols are markers inside a
			// rule, so their code runs before the rest of that rule is read.
			switch (CUP$MJParser$act_num) {

/*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . .*/
				case 0:
					{
						Object RESULT =null;
						int pleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
						int pright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
						Obj p = (Obj)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
						// Marker after the program name. It produces a null value and only reads
						// the ProgramName symbol, the program object returned by case 3.
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("NT$0",62, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

/*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . .*/
				case 1:
					{
						Object RESULT =null;
						int left = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
						int right = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
						Object start_val = (Object)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
					int pleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-5)).left;
					int pright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-5)).right;
					Obj p = (Obj)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-5)).value;
					int cleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int cright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					String c = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					// The program is fully reduced. lp, set when main's prologue was emitted,
					// becomes the data size, and p, the program object inserted by case 3, gets
					// the global declarations chained to it as its local symbols.
					Code.dataSize = lp;
					// after default scope is closed
					Tab.chainLocalSymbols(p);
					
					// check condition if main exists
					Obj o = Tab.find("main");
					// main is looked up while the program scope is still open, so Tab.find can
					// still see it. Finding a name is not enough: it must also be a method.
					if (o == Tab.noObj || o.getKind() != Obj.Meth)
						parser.report_error("Semantics error at row " + cleft
							+ " - program missing 'main' function", null);
					
					// Closing the program scope returns the symbol table to the scope that was
					// current before case 3 opened it.
					Tab.closeScope();
					RESULT = start_val;
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Program",0, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-6)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
				}
				return CUP$MJParser$result;

/*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . .*/
				case 2:
					{
						Object RESULT =null;
					int start_valleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int start_valright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					Object start_val = (Object)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
						RESULT = start_val;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("$START",0, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					// Reducing the start symbol is the accepting step; done_parsing stops the
					// parser's loop once this result is returned.
					CUP$MJParser$parser.done_parsing();
					return CUP$MJParser$result;

/*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . .*/
				case 3:
					{
					Obj RESULT =null;
					int pleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int pright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					String p = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;

				    // The helpers are created and the built-in functions declared before the
				    // program object is inserted and its scope opened. The built-ins therefore sit
				    // in the enclosing scope, and Tab.find reaches them from anywhere in the
				    // program.
				    strHelper = new StringHelper();
				    classHelper = new ClassHelper();

					// declare library functions
					strHelper.declareFunction("chr");
					strHelper.declareFunction("ord");
					strHelper.declareFunction("len");
					strHelper.declarePrints();
					strHelper.declareReads();
					strHelper.declareCmpStr();
					strHelper.declareConcat();
					classHelper.declareDummyCall();

					// The program object becomes this symbol's value, and case 1 later receives it
					// as p. The scope opened right after it holds the global constants, variables,
					// classes and functions.
					RESULT = Tab.insert(Obj.Prog, p, Tab.noType);
					Tab.openScope();
					parser.report_info("PARSING the program '" + p + "' at row " + pleft, null);
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ProgramName",42, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

/*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . .*/
				case 4:
					{
						Object RESULT =null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Lists",1, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 5:
					{
						Object RESULT =null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Lists",1, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 6:
					{
						Object RESULT =null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("List",2, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 7:
					{
						Object RESULT =null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("List",2, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 8:
					{
						Object RESULT =null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("List",2, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 9:
					{
						Object RESULT =null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("LocalVarDeclList",10, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 10:
					{
						Object RESULT =null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("LocalVarDeclList",10, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 11:
					{
						Object RESULT =null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("MethodDeclList",17, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 12:
					{
						Object RESULT =null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("MethodDeclList",17, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 13:
					{
						Struct RESULT =null;
					int valleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int valright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Integer val = (Integer)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
						// A numeric literal in a constant declaration. The type is int, and the
						// number itself stays in constValue until case 25 stores it as the
						// constant's address.
						RESULT = Tab.intType;
					//save value
					constValue = val;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ConstType",45, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 14:
					{
						Struct RESULT =null;
					int valleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int valright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Character val = (Character)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
						// A character literal is kept as its character code, since Java widens the
						// char when it is assigned to the int field.
						RESULT = Tab.charType;
					// save value
					constValue = val;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ConstType",45, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 15:
					{
						Struct RESULT =null;
					int valleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int valright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Boolean val = (Boolean)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
						// Booleans use the helper's boolType and are kept as 1 for true and 0 for
						// false, the same encoding case 133 uses for literals in expressions.
						RESULT = StringHelper.boolType;
					// save value
					if (val == true)
						constValue = 1;
					else
						constValue = 0;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ConstType",45, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 16:
					{
						Struct RESULT =null;
					int valleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int valright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					String val = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
						// A string does not fit in an address, so its text goes into constStrings
						// and constValue gets its index there. Example: the first string constant
						// of a program gets index 0.
						RESULT = StringHelper.stringType;
					// save value
					constStrings.add(val);
					constValue = constStrings.size()-1;
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ConstType",45, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 17:
					{
						Object RESULT =null;
					int typeleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int typeright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					// The type read here is kept in parser.type, which the Variable action (case
					// 32) uses for each name in the list until case 27 resets it to noType.
					Struct type = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					// save type before declaring variable 
					parser.type = type;
					
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("VarType",6, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 18:
					{
						Struct RESULT =null;
					int typeNameleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int typeNameright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					String typeName = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
						
					// Type names are looked up through every open scope, so earlier classes and
					// built-in type names are found. On either error the result is Tab.noType, so
					// the enclosing declaration still reduces and later checks continue.
					Obj typeNode = Tab.find(typeName);
					
					// type doesn't exist
					if (typeNode == Tab.noObj)
					{
						parser.report_error("Semantics error at row " + typeNameleft + " - type '" + typeName + "' not found in symbol table", null);
						RESULT = Tab.noType;
					}
					// node is a type
					else if (Obj.Type == typeNode.getKind())
						RESULT = typeNode.getType();
					else
					{
						parser.report_error("Semantics error at row " + typeNameleft + " - name '" + typeName + "' doesn't represent a type", null);
						RESULT = Tab.noType;
					}
					
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Type",46, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 19:
					{
						// Runs after every constant in the list has been reduced. Resetting
						// parser.type to noType keeps this declaration's type from reaching any
						// later name.
						Object RESULT =null;
					// restore parser type
					parser.type = Tab.noType;
					
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ConstDecl",3, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 20:
					{
						Object RESULT =null;
					// Error-recovery alternative: the malformed declaration is reported as
					// recovered and yields no value, so parsing goes on with the next declaration.
					parser.report_debug("Successful error recovery - constant definition");
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ConstDecl",3, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 21:
					{
						Object RESULT =null;
					parser.report_debug("Successful error recovery - constant definition");
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ConstDecl",3, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 22:
					{
						Object RESULT =null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ConstList",4, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 23:
					{
						Object RESULT =null;
						parser.report_debug("Successful error recovery - constant definition");
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ConstList",4, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 24:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ConstList",4, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 25:
					{
						Object RESULT =null;
					int const_nameleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int const_nameright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					String const_name = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
					int const_typeleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int const_typeright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct const_type = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
						// Tab.find searches every open scope, so a constant clashes with any
						// visible name, the built-ins of case 3 included. The compatibility check
						// after the branches compares o's type with the literal's type: that is
						// the new constant when it was inserted, or the existing symbol on a
						// clash.
						Obj o = Tab.find(const_name);	
					// symbol not defined (cant disable for 'this' variable)
					if (o == Tab.noObj && !const_name.equals("this"))
					{
						// The constant's value lives in its address field: the number, the
						// character code, 0 or 1, or the constStrings index for a string. Example:
						// const int N = 5 gives N address 5. constValue is then set back to 0 for
						// the next constant.
						o = Tab.insert(Obj.Con, const_name, parser.type);
						o.setAdr(constValue);
						constValue = 0; // for next constant
						parser.globalConstCnt++;
						
						parser.report_info("Constant '" + const_name + "' declaration at row " + const_nameleft, null);
					}
					// symbol already defined
					else if (!const_name.equals("this"))
						parser.report_error("Semantics error at row " + const_nameleft + " - multiple definition of '" + const_name + "'", null);
					else
						parser.report_error("Semantics error at row " + const_nameleft + " - 'this' cannot be a constant variable", null);
					
					// type error
					if (!o.getType().compatibleWith(const_type))
						parser.report_error("Semantics error at row " + const_nameleft + " - incompatible types", null);
					
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Constant",5, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 26:
					{
						Object RESULT =null;
					// Recovery for a bad value in a constant declaration; nothing is inserted and
					// the list continues.
					parser.report_debug("Successful error recovery - value assignment (constant)");
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Constant",5, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 27:
					{
						// Ends a global variable declaration. parser.type was set by the VarType
						// action (case 17) and is reset here so it does not reach the next
						// declaration.
						Object RESULT =null;
					// restore parser type
					parser.type = Tab.noType;
					
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("VarDecl",7, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 28:
					{
						Object RESULT =null;
					parser.report_debug("Successful error recovery - global variable definition");
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("VarDecl",7, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 29:
					{
						Object RESULT =null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("VarList",8, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 30:
					{
						Object RESULT =null;
						parser.report_debug("Successful error recovery - global variable definition");
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("VarList",8, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 31:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("VarList",8, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 32:
					{
						Object RESULT =null;
					int var_nameleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int var_nameright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					String var_name = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
					int brackleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int brackright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Boolean brack = (Boolean)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
						// Global variables are checked with Tab.find, like constants, so a name
						// already visible anywhere, a built-in included, counts as a second
						// definition. brack is the value of BracketsOpt (cases 40 and 41): when
						// true, parser.type is wrapped in a new array type, so int x[] gets the
						// type array of int.
						Obj o = Tab.find(var_name);
					
					// symbol not defined (cant disable for 'this' variable)
					if (o == Tab.noObj && !var_name.equals("this"))
					{
						if (brack == false)
							Tab.insert(Obj.Var, var_name, parser.type);
						else
							Tab.insert(Obj.Var, var_name, new Struct(Struct.Array, parser.type));

						parser.report_info("Global variable '" + var_name + "' declaration at row " + var_nameleft, null);
					}
					// symbol already defined
					else if (!var_name.equals("this"))
						parser.report_error("Semantics error at row " + var_nameleft + " - multiple definition of '" + var_name + "'", null);
					else
						parser.report_error("Semantics error at row " + var_nameleft + " - 'this' cannot be a global variable", null);
					
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Variable",9, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 33:
					{
						Object RESULT =null;
					int typeleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int typeright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					// Marker reduced right after the type of a local or attribute declaration, so
					// parser.type is set before case 39 declares any of the names that follow.
					Struct type = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					// save type of local var list before symbol declaration
					parser.type = type;
					
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("NT$1",63, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 34:
					{
						Object RESULT =null;
					int l1left = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int l1right = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					Object l1 = (Object)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
					int typeleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).left;
					int typeright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).right;
					// The whole local declaration has been reduced; parser.type is reset so the
					// next declaration starts from noType.
					Struct type = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).value;
					
					// restore parser type
					parser.type = Tab.noType;
	
					RESULT = l1;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("LocalVarDecl",11, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 35:
					{
						Object RESULT =null;
						// The same recovery rule serves local variables and class attributes. The
						// message depends on parser.attrDef, which cases 43 and 44 set and clear
						// around a class's attribute section.
						if (parser.attrDef == false)
						parser.report_debug("Successful error recovery - local variable definition");
					else
						parser.report_debug("Successful error recovery - class attribute declaration");
						
						RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("LocalVarDecl",11, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 36:
					{
						Object RESULT =null;
						if (parser.attrDef == false)
						parser.report_debug("Successful error recovery - local variable definition");
					else
						parser.report_debug("Successful error recovery - class attribute declaration");
						
						RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("LocalVarDecl",11, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 37:
					{
						Object RESULT =null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("LocalVarList",12, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 38:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("LocalVarList",12, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 39:
					{
						Object RESULT =null;
					int var_nameleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int var_nameright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					String var_name = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
					int brackleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int brackright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Boolean brack = (Boolean)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					// Counts locals of main and attributes declared inside a class. Unlike
					// globals, locals and attributes are checked with findSymbol on the current
					// scope only, so a local may reuse the name of a global.
					if (parser.inMain == true)
						parser.localVarCnt++;
					else if (parser.inClass == true && parser.attrDef == true)
						parser.nestedClassAttrCnt++;
					
					// attribute
					if (parser.attrDef == true)
					{	
						// In a class's attribute section the current scope is the class scope,
						// which already holds the fields that case 46 copied from the superclass.
						Obj o = Tab.currentScope().findSymbol(var_name);

						// symbol not defined
						if (o == null && !var_name.equals("this"))
						{
							if (brack == false)
								o = Tab.insert(Obj.Fld, var_name, parser.type);
							else
								o = Tab.insert(Obj.Fld, var_name, new Struct(Struct.Array, parser.type));
								
							// The new field's address is moved up by one, which leaves field
							// offset 0 free of attributes. The class-method call code in cases 87
							// and 88 reads offset 0 with getfield just before invokevirtual.
							// Example: the first attribute of a class without a superclass gets 0
							// from Tab.insert and ends at 1.
							o.setAdr(o.getAdr() + 1);
							parser.report_info("Class attribute '" + var_name + "' declaration at row " + var_nameleft, null);
						}
						// symbol already defined
						else if (!var_name.equals("this"))
						{
							// A name already in the class scope is accepted again only when the
							// superclass has a member of that name. In that case it is the
							// inherited copy from case 46, which is deleted and inserted again
							// with the newly declared type while keeping the inherited address.
							// Example: a superclass field at address 2, redeclared as an array,
							// stays at address 2.
							if (superClass != null && superClass.getMembers().searchKey(var_name) != null)
							{
								int adr = o.getAdr();
								Tab.currentScope().getLocals().deleteKey(var_name);
								
								if (brack == false)
									o = Tab.insert(Obj.Fld, var_name, parser.type);
								else
									o = Tab.insert(Obj.Fld, var_name, new Struct(Struct.Array, parser.type));
									
								o.setAdr(adr);
								parser.report_info("Class attribute '" + var_name + "' redefinition at row " + var_nameleft, null);
							}
							else
								parser.report_error("Semantics error at row " + var_nameleft + " - multiple definition of a class attribute '" + var_name + "'", null);
						}
						else
							parser.report_error("Semantics error at row " + var_nameleft + " - 'this' cannot be a class attribute", null);
					}
					// local variable
					else
					{
						// Locals go into the method scope opened by case 51, after 'this' and the
						// formal parameters, so they follow the parameters in the method's local
						// symbols.
						Obj o = Tab.currentScope().findSymbol(var_name);
						
						// symbol not defined
						if (o == null && !var_name.equals("this"))
						{
							if (brack == false)
								Tab.insert(Obj.Var, var_name, parser.type);
							else
								Tab.insert(Obj.Var, var_name, new Struct(Struct.Array, parser.type));
								
							parser.report_info("Local variable '" + var_name + "' declaration at row " + var_nameleft, null);
						}
						// symbol already defined
						else if (!var_name.equals("this"))
							parser.report_error("Semantics error at row " + var_nameleft + " - multiple definition of a local variable '" + var_name + "'", null);
						else
							parser.report_error("Semantics error at row " + var_nameleft + " - 'this' cannot be a local variable", null);
					}
					
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("LocalVariable",13, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 40:
					{
						Boolean RESULT =null;
					RESULT = true; // array
					
					// A declared array is counted as a global array only when no method or class
					// is open, because the same rule serves locals, attributes and globals.
					if (parser.method == false && parser.inClass == false)
						parser.globalArrayCnt++;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("BracketsOpt",57, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 41:
					{
						Boolean RESULT =null;
					RESULT = false; // not array
					
					// The non-array counterpart is counted as a global scalar under the same
					// condition. Both counters are summed for the allocVTables call in case 52.
					if (parser.method == false && parser.inClass == false)
						parser.globalVarCnt++;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("BracketsOpt",57, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 42:
					{
						Object RESULT =null;
					int classNameleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int classNameright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					String className = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
						
					// Marker after the class name, reduced before the extends clause and the
					// attributes. inClass switches later actions to class behaviour: counting
					// attributes, giving methods a 'this' parameter, and resolving 'this'.
					parser.inClass = true;

					// On a duplicate name the existing object is reused, so currentClass is not
					// null for the rest of the declaration. A new class gets a fresh class Struct.
					Obj o = Tab.find(className);
					
					// class not defined
					if (o == Tab.noObj)
					{
						currentClass = Tab.insert(Obj.Type, className, new Struct(Struct.Class));
						
						parser.report_info("Class '" + className + "' definition at row " + classNameleft, null);
					}
					// class already defined
					else
					{
						currentClass = o;
						parser.report_error("Semantics error at row " + classNameleft + " - multiple definition of a class '" + className + "'", null);
					}
					
					// Opens the class scope that receives inherited fields, own attributes and
					// methods until case 45 closes it.
					Tab.openScope();
					
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("NT$2",64, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 43:
					{
						Object RESULT =null;
					int nt2left = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int nt2right = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					Object nt2 = (Object)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
					int classNameleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).left;
					int classNameright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).right;
					String className = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).value;
					
					// Marker reduced after the extends clause, so case 46 has already set
					// superClass when a valid one was given.
					parser.attrDef = true; //parsing class attributes
					
					if (superClass != null)
					{
						// The ancestor list of the new class is its direct superclass followed by
						// that class's own list. Example: with B extends A and C extends B, B maps
						// to [A] and C maps to [B, A], so parser.inheritanceTable lists every
						// ancestor of a class, nearest first.
						ArrayList<Struct> list = new ArrayList<Struct>();
						list.add(superClass); // outer class type added as first element
						
						// create class ex list for subclass
						if (parser.inheritanceTable.containsKey(superClass))
							list.addAll(parser.inheritanceTable.get(superClass));
					
						parser.inheritanceTable.put(currentClass.getType(), list);
					}
					
					RESULT = nt2;
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("NT$3",65, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 44:
					{
						Object RESULT =null;
					int nt3left = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int nt3right = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					Object nt3 = (Object)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
					int classNameleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-5)).left;
					int classNameright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-5)).right;
					String className = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-5)).value;
						// Marker reduced after the attribute declarations and before the methods.
						// The member list set here covers what the class scope holds at this
						// point; case 45 chains the scope again once the methods are in.
						parser.attrDef = false; //class attributes parsed
					
					// save members of a class
					currentClass.getType().setMembers(Tab.currentScope().getLocals());

					// superclass methods
					if (superClass != null)
					{
						// Each method of the superclass is copied into the class scope as a method
						// with the same return type and code address, so calls on a subclass
						// object reach the inherited body. A method the subclass declares later
						// under the same name is found by case 51 in this scope and reuses this
						// object, and case 52 then points it at the new body.
						Iterator<Obj> exIter = superClass.getMembers().symbols().iterator();
						
						Obj meth = null;
						Obj o = null;
						
						while (exIter.hasNext())
						{
							meth = exIter.next();
							
							if (meth.getKind() == Obj.Meth)  
							{
								o = Tab.insert(Obj.Meth, meth.getName(), meth.getType());
								// open scope
								Tab.openScope();
								// The copy gets its own scope with a copy of each of the
								// original's local symbols. Only the first getLevel() of them, its
								// parameters with 'this' first, get positions 0, 1 and so on.
								// Example: an original with level 2 and one local hands out
								// positions 0 and 1 to the first two copies only.
								Iterator<Obj> methIter = meth.getLocalSymbols().iterator();
								
								int i = 0;
								Obj par = null;
								while (methIter.hasNext())
								{
									par = methIter.next();
									
									// array
									if (par.getType().getKind() == Struct.Array && par.getType() != StringHelper.stringType)
										par = Tab.insert(Obj.Var, par.getName(), new Struct(Struct.Array, par.getType().getElemType()));
									else
										par = Tab.insert(Obj.Var, par.getName(), par.getType());

									if (i < meth.getLevel())
										par.setFpPos(i++);
								}

								// close scope
								Tab.chainLocalSymbols(o);
								Tab.closeScope();
						
								// The copy gets i, the number of positions handed out, as its
								// parameter count, fpPos -1 to mark it as a class method, and the
								// original's code address.
								o.setLevel(i);
								o.setFpPos(-1);
								o.setAdr(meth.getAdr());
							}
						}
					}
					
					RESULT = nt3;
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("NT$4",66, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 45:
					{
						Object RESULT =null;
					int nt4left = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int nt4right = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					Object nt4 = (Object)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
					int classNameleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-8)).left;
					int classNameright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-8)).right;
					String className = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-8)).value;
					
					// End of the class. The scope is chained into the class type so its members
					// include the methods, the scope is closed, and the class object is registered
					// in ClassHelper.classDefs under its type.
					parser.inClass = false;
					parser.nestedClassCnt++;
					
					// close scope
					Tab.chainLocalSymbols(currentClass.getType());
					Tab.closeScope();
					ClassHelper.classDefs.put(currentClass.getType(), currentClass);
					
					// reset class
					currentClass = null;
					// currentClass and superClass are both cleared, so a following class declared
					// without extends does not see this class's superclass in cases 39, 43, 44 and
					// 51.
					superClass = null;
					RESULT = nt4;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ClassDecl",14, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-9)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 46:
					{
						Object RESULT =null;
					int outerClassleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int outerClassright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct outerClass = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					// The extends clause is reduced while the subclass scope is open and before
					// its attributes. The type must be a class type other than the class being
					// declared, so comparing it with currentClass's type rejects class A extends
					// A.
					if (outerClass.getKind() != Struct.Class)
						parser.report_error("Semantics error at row " + outerClassleft + " - outer class must be of a class type", null);
					else if (outerClass != currentClass.getType())
					{
						parser.report_info("Class inheritance at row " + outerClassleft, null);
						superClass = outerClass; // remember for later

						// copy attributes of a superclass to subclass
						Iterator<Obj> exIter = superClass.getMembers().symbols().iterator();
				
						Obj o = null;
						// Walks as many superclass members as it reports fields and copies those
						// of kind Fld into the subclass scope with the superclass's addresses, so
						// inherited fields keep their offsets and later attributes are inserted
						// after them. An array field other than the string type gets a new array
						// Struct with the same element type.
						for (int i = 0; i < superClass.getNumberOfFields(); i++)
						{
							o = exIter.next();
							
							// attribute
							if (o.getKind() == Obj.Fld)
							{
								Obj o1 = null;
							
								// array
								if (o.getType().getKind() == Struct.Array && o.getType() != StringHelper.stringType)
									o1 = Tab.insert(o.getKind(), o.getName(), new Struct(Struct.Array, o.getType().getElemType()));
								else
									o1 = Tab.insert(o.getKind(), o.getName(), o.getType());
									
								o1.setAdr(o.getAdr());
							}
						}
					}
					else
						parser.report_error("Semantics error at row " + outerClassleft + " - class cannot inherit itself", null);
					
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Extends",15, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 47:
					{
						Object RESULT =null;
					// Recovery for a bad extends clause; superClass stays unset, so the class is
					// treated as having no superclass.
					parser.report_debug("Successful error recovery - class inheritance");
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Extends",15, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 48:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Extends",15, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 49:
					{
						Object RESULT =null;
						RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Methods",16, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 50:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Methods",16, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 51:
					{
						Object RESULT =null;
					int retTypeleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int retTyperight = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					Struct retType = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
					int methNameleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int methNameright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					String methName = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					// Marker after the return type and name, reduced before the parameters.
					// parser.method stops cases 40 and 41 from counting globals while the method
					// is open, and inMain is set only for a top-level function named main.
					parser.method = true;
				
					if (parser.inClass == false && methName.equals("main") == true)
						parser.inMain = true;
					
					// check if already exists
					Obj o = Tab.currentScope().findSymbol(methName);
					
					// Only the current scope was searched: the program scope for functions, the
					// class scope for methods. In a class, a hit that is also a superclass member
					// is the copy from case 44 and is reused as a redefinition. Any other hit is
					// reported as a duplicate, but it still becomes currentMethod so the body can
					// be processed.
					if (o == null)
					{
						currentMethod = Tab.insert(Obj.Meth, methName, retType);
						
						parser.report_info("Function '" + methName + "' definition at row " + methNameleft, null);
					}
					else
					{
						currentMethod = o;
						
						// method of super class
						if (superClass != null && superClass.getMembers().searchKey(methName) != null)
							parser.report_info("Class method '" + methName + "' redefinition at row " + methNameleft, null);
						else
							parser.report_error("Semantics error at row " + methNameleft + " - multiple definition of a class method '" + methName + "'", null);
					}

					// The method scope holds 'this', the formal parameters and the local
					// variables, and stays open until case 53.
					Tab.openScope();
		
					// For a class method, fpPos -1 on the method object is the mark that cases 86
					// to 88 use to choose a virtual call, and 'this' becomes the hidden first
					// parameter at position 0 with the class type. Example: in class C, method
					// m(int a) has 'this' at 0 and a at 1.
					if (parser.inClass == true)		
					{
						currentMethod.setFpPos(-1); // mark as class method
						o = Tab.insert(Obj.Var, "this", currentClass.getType());
						o.setFpPos(fpPos++);
					}
						
					// isVoid was already set by the return type, which is reduced before this
					// marker, so main's return type can be checked here.
					if (parser.inMain == true && isVoid == false)
						parser.report_error("Semantics error at row " + methNameleft + " - function '" + methName + "' must be VOID", null);
					
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("NT$5",67, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 52:
					{
						Object RESULT =null;
					// Marker reduced before the first statement of the body, so the method's start
					// address is the current pc and its prologue comes first in its code. The
					// method's level is set to fpPos, the parameter count with 'this' included; a
					// redefined inherited method overwrites the level and address that case 44
					// copied.
					int meth_declleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-5)).left;
					int meth_declright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-5)).right;
					Object meth_decl = (Object)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-5)).value;
					int retTypeleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-7)).left;
					int retTyperight = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-7)).right;
					Struct retType = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-7)).value;
					int methNameleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-6)).left;
					int methNameright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-6)).right;
					String methName = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-6)).value;
					
					// save number of formal parameters
					currentMethod.setLevel(fpPos);
					
					// update address
					currentMethod.setAdr(Code.pc);
						
					// update main function address
					if (parser.inMain == true)
						Code.mainPc = currentMethod.getAdr();
						
					// init
					Code.put(Code.enter);
					// enter takes two one-byte operands: the parameter count, then the number of
					// variables in the method scope at this point. Example: class method m(int a)
					// with one local gives 2, then 3.
					Code.put(currentMethod.getLevel());
					Code.put(Tab.currentScope().getnVars()); // var num before chainlocalsymbols set to 0
					
					// Only main's prologue calls ClassHelper.allocVTables, passing the number of
					// global scalars and arrays counted by cases 40 and 41. Anything it adds to
					// the code follows main's enter, and its return value goes to lp for case 1.
					if (parser.inMain == true)
						lp = ClassHelper.allocVTables(parser.globalVarCnt + parser.globalArrayCnt);

					RESULT = meth_decl;
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("NT$6",68, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 53:
					{
						Object RESULT =null;
					int s1left = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int s1right = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					Object s1 = (Object)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
					int retTypeleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-10)).left;
					int retTyperight = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-10)).right;
					Struct retType = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-10)).value;
					int methNameleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-9)).left;
					int methNameright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-9)).right;
					String methName = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-9)).value;
					int cleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int cright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					String c = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
				
					// End of a method body. fpPos still holds the parameter count here, so a main
					// that declared parameters is reported.
					if (parser.inMain == true && fpPos > 0)
						parser.report_error("Semantics error at row " + methNameleft + " - 'main' function cannot have parameters", null);
					
					// blockCnt counts one block per method body, in addition to the nested blocks
					// counted in case 76; the function and class-method counters are split by
					// parser.inClass.
					parser.method = false;
					parser.blockCnt++; // for every function block
					
					if (parser.inClass == false)
						parser.functionCnt++;
					else
						parser.nestedClassMethodCnt++;
						
					if (parser.inMain == true)
						parser.inMain = false;
					
					// returnFound only records that some return statement was reduced somewhere in
					// the body; a void method needs none.
					if (returnFound == false && isVoid == false)
						parser.report_error("Semantics error at row " + cleft + " - function '" + methName + "' missing 'return' statement", null);
						
					// close scope for parameters (local variables included)
					Tab.chainLocalSymbols(currentMethod);
					// Chaining before closing stores the method's parameters and locals as its
					// local symbols, which cases 44, 86, 90 and 91 iterate over later.
					Tab.closeScope();

					// exit
					if (isVoid == true)
					{
						// A void method may run off its end, so exit and return are emitted. A
						// non-void method gets trap with operand 1 instead, so running past its
						// last statement stops the program rather than returning without a value.
						Code.put(Code.exit);
						Code.put(Code.return_);
					}
					else
					{
						Code.put(Code.trap);
						Code.put(1);
					}

					// reset parser
					isVoid = false;
					// Per-method state is reset so the next header starts with no parameters, no
					// return seen and the non-void default.
					returnFound = false;
					currentMethod = null;
					fpPos = 0;

					RESULT = s1;
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("MethodDecl",18, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-10)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 54:
					{
						Struct RESULT =null;
					int typeleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int typeright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct type = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;

					// A written type name. The method counts as void only when the type resolved
					// to Tab.noType, which is also what case 18 yields for an unknown type name.
					isVoid = (type == Tab.noType);
					
					RESULT = type;
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ReturnType",47, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 55:
					{
						Struct RESULT =null;
					// The void keyword; Tab.noType is the return type the rest of this code treats
					// as void.
					isVoid = true;
					
					RESULT = Tab.noType;
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ReturnType",47, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 56:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("FormParsOpt",19, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 57:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("FormParsOpt",19, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 58:
					{
						Object RESULT =null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("FormPars",20, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 59:
					{
						Object RESULT =null;
					parser.report_debug("Successful error recovery - formal parameter declaration");
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("FormPars",20, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 60:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("FormPars",20, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 61:
					{
						Object RESULT =null;
					int typeleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int typeright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					Struct type = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
					int parNameleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int parNameright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					String parName = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
					int brackleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int brackright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Boolean brack = (Boolean)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					// A parameter is declared with the type read in this rule, not parser.type,
					// and checked only in the method scope, so it may shadow a global. Each
					// accepted parameter takes the next fpPos; a rejected one does not advance it.
					// Example: f(int a, int b[]) gives a position 0 and b position 1 with type
					// array of int, and the level becomes 2.
					parser.formParCnt++;
					 
					// check if already exists
					Obj o = Tab.currentScope().findSymbol(parName);
					
					// not defined
					if (o == null && !parName.equals("this"))
					{
						if (brack == false)
							o = Tab.insert(Obj.Var, parName, type);
						else
							o = Tab.insert(Obj.Var, parName, new Struct(Struct.Array, type));
					
						o.setFpPos(fpPos);
						fpPos++;
						
						parser.report_info("Formal parameter '" + parName + "' declaration at row " + parNameleft, null);
					}
					// already defined
					else if (!parName.equals("this"))
						parser.report_error("Semantics error at row " + parNameleft + " - multiple definition of '" + parName + "'", null);
					else
						parser.report_error("Semantics error at row " + parNameleft + " - 'this' cannot be a formal parameter", null);
					
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("FormPar",21, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 62:
					{
						Object RESULT =null;
					parser.report_debug("Successful error recovery - formal parameter declaration");
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("FormPar",21, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 63:
					{
						Object RESULT =null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("StatementList",22, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 64:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("StatementList",22, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 65:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Statement",23, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 66:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Statement",23, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 67:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Unmatched",25, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 68:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Unmatched",25, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 69:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Matched",24, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 70:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Matched",24, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 71:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Matched",24, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 72:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Matched",24, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 73:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Matched",24, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 74:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Matched",24, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 75:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Matched",24, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 76:
					{
						Object RESULT =null;
					// A nested block statement adds one to the block count.
					parser.blockCnt++;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Matched",24, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 77:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ExprStatement",33, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 78:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ExprStatement",33, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 79:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ExprStatement",33, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 80:
					{
						Object RESULT =null;
					int dleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).left;
					int dright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).right;
					Obj d = (Obj)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).value;
					int expr_tleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int expr_tright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					Struct expr_t = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
					
					// No check or store is made when the designator symbol carries no value. A
					// designator that is not a variable, field or array element is replaced by
					// Tab.noObj before the type check. For a field or element, the object or array
					// reference and the index were pushed while the designator was parsed (cases
					// 116 to 118), and the value by the expression after them, so Code.store
					// consumes all of them with one store instruction.
					if (d != null)
					{
						// check designator type
						if (d.getKind() != Obj.Var && d.getKind() != Obj.Fld && d.getKind() != Obj.Elem)
						{
							parser.report_error("Semantics error at row " + dleft + " - expression '" + d.getName() + "' must be a variable", null);
							d = Tab.noObj;
						}
						
						// error
						if (!parser.assignableTo(d, expr_t))
							parser.report_error("Semantics error at row " + dleft + " - incompatible types", null);
						else
							Code.store(d);	
					}
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Assignment",58, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 81:
					{
						Object RESULT =null;
					parser.report_debug("Successful error recovery - value assignment");
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Assignment",58, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 82:
					{
						Object RESULT =null;
					int dleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int dright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					Obj d = (Obj)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
					int opleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int opright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					Integer op = (Integer)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
					
					// op is 31 for ++ and -1 for -- (cases 83 and 84), and only 31 is tested.
					// Example for a[i]++: the designator leaves a i; dup2 makes a i a i; the load
					// leaves a i v; loading 1 and adding leaves a i v+1; and the store writes it
					// back. A field uses dup instead, keeping one copy of the object reference for
					// the store.
					if (d != null)
					{
						if (d.getKind() != Obj.Var && d.getKind() != Obj.Fld && d.getKind() != Obj.Elem)
							parser.report_error("Semantics error at row " + dleft + " - expression must be an lvalue", null);
						else if (!d.getType().equals(Tab.intType))
							parser.report_error("Semantics error at row " + dleft + " - expression must be an lvalue", null);
						else
						{
							// Only int variables, fields and array elements can be incremented or
							// decremented. The object or array reference is kept for the store.
							if (d.getKind() == Obj.Fld) Code.put(Code.dup); else if (d.getKind() == Obj.Elem) Code.put(Code.dup2);
							Code.load(d);
							Code.loadConst(1);
							
							if (op == 31)
								Code.put(Code.add);
							else
								Code.put(Code.sub);
								
							Code.store(d);
						}
					}

					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("SideEffect",59, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 83:
					{
						Integer RESULT =null;
					// Value meaning increment. Case 82 compares with it, so it has to differ from
					// the value of case 84.
					RESULT = 31;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("IncDec",40, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 84:
					{
						Integer RESULT =null;
					// Any value other than 31 makes case 82 subtract.
					RESULT = -1;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("IncDec",40, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 85:
					{
						Object RESULT =null;
					// A call used as a statement; the call code was already emitted when the
					// Function rule was reduced.
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("FunctionCall",60, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 86:
					{
						Struct RESULT =null;
					int dleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int dright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					Obj d = (Obj)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;

					// check main call
					if (parser.inMain == true)
						parser.callCnt++;
						
					// Marker after the called designator and before the arguments. If another
					// call's arguments are being parsed, its state is saved on the three stacks
					// before currentCall is replaced. Example: in f(1, g(2)), f is saved with pos
					// 1 when g starts.
					if (d != null)
					{
						if (d.getKind() != Obj.Meth)
							parser.report_error("Semantics error at row " + dleft + " - variable must be a global function or a class method", null);
						else
						{
							if (currentCall != null)
							{
								funcCalls.push(currentCall);
								iterators.push(iterator); 
								positions.push(pos);
							}
							
							currentCall = d;
							//list of local symbols (params+vars) of a function
							iterator = currentCall.getLocalSymbols().iterator();
							
							pos = 0;
							
							// A level of 0 or below means the method takes no parameters, so
							// giving it arguments is reported here; calls with empty parentheses
							// are handled by case 88 instead.
							if (currentCall.getLevel() <= 0)
								parser.report_error("Semantics error at row " + dleft + " - function doesn't need parameters", null);							
							
							// class method: skip 'this'
							if (currentCall.getFpPos() == -1)
							{
								// For a class method, 'this' is not an actual argument, so pos and
								// the iterator skip past it. The value the designator left on the
								// stack is duplicated here, before any argument is pushed.
								pos++;
								iterator.next();
								Code.put(Code.dup);
							}
						}
					}
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("NT$7",69, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 87:
					{
						Struct RESULT =null;
					int s1left = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int s1right = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					Struct s1 = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
					RESULT = s1;
					int dleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-4)).left;
					int dright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-4)).right;
					Obj d = (Obj)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-4)).value;
					int cleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int cright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					String c = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					RESULT = Tab.noType;
					
					// currentCall is null when case 86 rejected the designator; then the result
					// stays noType and nothing is emitted. Otherwise a pos below the level means
					// some parameters were not supplied. Example: f(int a, int b) called as f(1)
					// ends with pos 1 against level 2.
					if (currentCall != null)
					{
						RESULT = currentCall.getType();
						
						// params missing
						if (currentCall.getLevel() > pos)
							parser.report_error("Semantics error at row " + cleft + " - function '" + currentCall.getName() + "' missing parameters", null);
						
						if (currentCall.getFpPos() == -1) // class method call
						{
							// Class method call: getfield 0 reads offset 0 of the value on top of
							// the stack, the slot case 39 keeps free of attributes. invokevirtual
							// is then followed by the method name, one four-byte word per
							// character, and -1 to end it. Example: a method named run emits the
							// codes of r, u and n, then -1.
							Code.put(Code.getfield);
							Code.put2(0);
							
							Code.put(Code.invokevirtual);
							
							String methName = currentCall.getName();
							
							for (int i = 0; i < methName.length(); i++)
								Code.put4(methName.charAt(i));
							Code.put4(-1);
						}
						// global function call
						else
						{
							// Global call: the operand is the distance from the call instruction
							// to the method's start, computed before the opcode is emitted so that
							// Code.pc is the call's own address. Example: a method at address 12
							// called from pc 50 gets offset -38.
							int destAdr = currentCall.getAdr() - Code.pc;
							Code.put(Code.call);
							Code.put2(destAdr);
						}
						
						// outer call is restored on close
						if (funcCalls.size() > 0)
						{	
							// The innermost suspended call becomes current again with its iterator
							// and position, so its remaining arguments are checked where they left
							// off. With no call suspended, the call state is cleared.
							currentCall = funcCalls.pop();
							iterator = iterators.pop();
							pos = positions.pop();
						}
						else
						{
							currentCall = null;
							iterator = null;
							pos = 0;
						}	
					}
					
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Function",51, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-4)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
				}
				return CUP$MJParser$result;

				case 88:
					{
						Struct RESULT =null;
					int dleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int dright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					Obj d = (Obj)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;

					// check main call
					if (parser.inMain == true)
						parser.callCnt++;
					
					RESULT = Tab.noType;
					
					// Call with empty parentheses. It is accepted only when nothing beyond 'this'
					// is expected: level 0 for a global function, at most 1 for a class method.
					if (d != null)
					{
						if (d.getKind() != Obj.Meth)
							parser.report_error("Semantics error at row " + dleft + " - variable must be a global function or a class method", null);
						else if ((d.getLevel() > 0 && d.getFpPos() != -1) || (d.getLevel() > 1 && d.getFpPos() == -1))
							parser.report_error("Semantics error at row " + dleft + " - function '" + d.getName() + "' missing parameters", null);
						else
						{
							RESULT = d.getType();

							// The designator's value is duplicated, getfield reads offset 0 from
							// the top copy, and invokevirtual follows with the name encoded as in
							// case 87.
							if (d.getFpPos() == -1)
							{
								// class method call
								Code.put(Code.dup);
								Code.put(Code.getfield);
								Code.put2(0);
								Code.put(Code.invokevirtual);
								String methName = d.getName();
								
								for (int i = 0; i < methName.length(); i++)
									Code.put4(methName.charAt(i));
								Code.put4(-1);
							}
							// global func call
							else
							{
								// Same relative call offset as in case 87, computed before the
								// call opcode is emitted.
								int destAdr = d.getAdr() - Code.pc;
								Code.put(Code.call);
								Code.put2(destAdr);
							}
						}
					}
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Function",51, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 89:
					{
						Struct RESULT =null;
					int dleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).left;
					int dright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).right;
					Obj d = (Obj)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).value;
					// Recovery for a broken argument list; no call code is emitted and the result
					// carries no type.
					parser.report_debug("Successful error recovery - actual parameters list");
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Function",51, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 90:
					{
						Struct RESULT =null;
					int exprleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int exprright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct expr = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					RESULT = Tab.noType;
					
					// First actual parameter. It is checked only while pos is below the called
					// method's level; an extra argument is reported instead. p is the 1-based
					// position used in messages: for a class method pos already counts 'this', for
					// a global function it does not. Example: the first argument of a global f has
					// pos 0 and p 1; of a class method, pos 1 and p 1.
					if (currentCall != null)
					{
						if (currentCall.getLevel() > pos)
						{
							int p = 0;
					
							if (currentCall.getFpPos() == -1)
							{
								// classHelper.dummyCall() is emitted for each argument of a class
								// method, here and in case 91.
								classHelper.dummyCall(); // this
								p = pos;
							}
							else
								p = pos+1;
								
							// 'len' param could be array
							if (currentCall.getName().equals("len"))
							{
								// len accepts any array, so its argument is checked by kind only
								// and the iterator is not advanced. Every other function compares
								// the next declared parameter's type with the argument's type via
								// compatibleWith.
								if (expr.getKind() != Struct.Array)
									parser.report_error("Semantics error at row " + exprleft + " - incompatible types of " + p + ". parameter", null);
								else
									RESULT = expr;
							}
							else if (!iterator.next().getType().compatibleWith(expr))
								parser.report_error("Semantics error at row " + exprleft + " - incompatible types of " + p + ". parameter", null);
							else
								RESULT = expr;
							
							// pos advances whether or not the types matched, so one bad argument
							// does not shift the positions reported for later ones.
							pos++;
						}
						else
							parser.report_error("Semantics error at row " + exprleft + " - number of parameters doesn't match", null);
						
					}
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ActPars",52, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 91:
					{
						Struct RESULT =null;
					int argsleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int argsright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					Struct args = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
					int exprleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int exprright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct expr = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					RESULT = Tab.noType;
					
					if (currentCall != null)
					{
						// Each further argument gets the same checks as case 90, without the len
						// case. The result is this argument's type, or noType if it failed.
						if (currentCall.getLevel() > pos)
						{
							int p = 0;
						
							if (currentCall.getFpPos() == -1)
							{
								classHelper.dummyCall();
								p = pos;
							}
							else
								p = pos+1;
							
							if (!iterator.next().getType().compatibleWith(expr))
								parser.report_error("Semantics error at row " + exprleft + " - incompatible types of " + p + ". parameter", null);
							else
								RESULT = expr;
							
							pos++;
						}
						else
							parser.report_error("Semantics error at row " + exprleft + " - number of parameters doesn't match", null);
					}
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ActPars",52, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 92:
					{
						// Matched if with else: when the condition was accepted, case 95 pushed
						// the jump at the end of the then part, and it is patched to jump to the
						// current position, just past the else part.
						Object RESULT =null;
					
					// else
					if (cond.pop() == true)
						Code.fixup(patch2.pop());
					
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("MatchedIfStatement",26, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 93:
					{
						// If without else: the condition's false-jump is patched to the current
						// position, just past the then part.
						Object RESULT =null;
					
					if (cond.pop() == true)
						Code.fixup(patch.pop());

					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("UnmatchedIfStatement",27, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-4)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 94:
					{
						// If with else in the unmatched form; patched the same way as case 92.
						Object RESULT =null;
					
					if (cond.pop() == true)
						Code.fixup(patch2.pop());
					
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("UnmatchedIfStatement",27, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 95:
					{
						// Reduced after the then part of an if that has an else. The unconditional
						// jump has a placeholder target whose operand address goes on patch2; then
						// the condition's false-jump is patched so that a false condition lands
						// here, at the start of the else part. cond is only peeked, because case
						// 92 or 94 pops it. Example: if (c) A else B emits: test c, jump-if-false
						// to B, A, jump to the end, B.
						Object RESULT =null;
					
					if (cond.peek() == true)
					{
						Code.putJump(0);
						patch2.push(Code.pc-2);
						Code.fixup(patch.pop());
					}
					
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("IfMatched",61, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-5)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 96:
					{
						Object RESULT =null;
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("IfTerm",28, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 97:
					{
						Object RESULT =null;
					// End of a while loop. The backward jump goes to the loop start recorded by
					// case 99, so the condition is tested again. The false-jump is patched after
					// that jump, so a false condition leaves the loop.
					Code.putJump(top.pop()); 
					  
					if (cond.pop() == true)
						Code.fixup(patch.pop());
					
					// brk holds pairs pushed by break, with the jump operand address below the
					// loop depth. Every pair on top that belongs to this depth has its jump
					// patched to land after the loop.
					while (brk.size() > 0 && brk.peek() == inWhile)
					{
						brk.pop(); // while
						Code.fixup(brk.pop()); // jump over break
					}
					
					// The depth is lowered only after this loop's breaks are patched, because
					// their tags are compared with the current depth. Example: an outer break
					// tagged 1, lying under an inner break tagged 2, is left alone when the inner
					// loop ends and is patched when the outer one ends.
					inWhile--;
					
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("MatchedWhileStatement",29, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-4)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 98:
					{
						Object RESULT =null;
					// The unmatched form of the loop closes the same way as case 97.
					Code.putJump(top.pop()); // while
					  
					if (cond.pop() == true)
						Code.fixup(patch.pop());
					
					while (brk.size() > 0 && brk.peek() == inWhile)
					{
						brk.pop(); // while
						Code.fixup(brk.pop()); // jump over break
					}
					
					inWhile--;

					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("UnmatchedWhileStatement",30, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-4)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 99:
					{
						Object RESULT =null;
					// Reduced where the loop starts, before its condition, so the recorded pc is
					// the condition's first instruction and the depth is already raised when
					// breaks in the body are reduced.
					top.push(Code.pc); 
					inWhile++;
					
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("WhileTerm",32, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 100:
					{
						Object RESULT =null;
					int kleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int kright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					Object k = (Object)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
					
					// A break outside any loop is only reported. Inside one, a jump with a
					// placeholder target is emitted; Code.pc-2 is the address of its two-byte
					// operand, pushed before the depth so that the depth is on top for cases 97
					// and 98.
					if (inWhile == 0)
						parser.report_error("Semantics error at row " + kleft + " - 'break' statement can only be used inside a while loop", null);
					else
					{
						Code.putJump(0);
						brk.push(Code.pc-2);
						brk.push(inWhile);
					}
					
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("BreakStatement",31, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 101:
					{
						Struct RESULT =null;
					int resultleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int resultright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct result = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					// Condition of an if or while. A boolean value is compared with 1, and
					// putFalseJump emits a jump taken when the comparison fails, that is, when the
					// value is 0; the jump's operand address is kept on patch. Example: a
					// condition value of 0 skips the then part or leaves the loop.
					if (!result.equals(StringHelper.boolType))
					{
						cond.push(false);
						
						parser.report_error("Semantics error at row " + resultleft + " - expression must be a boolean value", null);
					}
					else
					{
						Code.loadConst(1);
						Code.putFalseJump(Code.eq, 0);
						patch.push(Code.pc-2);
						
						cond.push(true);
					}
					
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Condition",54, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 102:
					{
						Struct RESULT =null;
					RESULT = null;
					// Recovery still pushes false on cond, so the statement closing this if or
					// while pops a matching entry without touching patch.
					cond.push(false);
					parser.report_debug("Successful error recovery - condition of an if/while construction");
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Condition",54, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 103:
					{
						Struct RESULT =null;
					int ctsleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int ctsright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					Struct cts = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
					int ctleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int ctright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct ct = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					RESULT = Tab.noType;
					
					if (!cts.equals(StringHelper.boolType) || !ct.equals(StringHelper.boolType))
					{
						// error is reported in condFact
					}
					else
					{
						// Both operands are booleans here; their combination is emitted by
						// parser.checkCond with Code.ne, and the result is boolean. Any other
						// operand type yields noType, which case 101 then reports.
						parser.checkCond(Code.ne);
						RESULT = StringHelper.boolType;
					}
					
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ConditionCheck",53, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 104:
					{
						Struct RESULT =null;
					int ctleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int ctright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct ct = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					RESULT = Tab.noType;
					
					// A single term keeps the boolean type; anything else becomes noType.
					if (ct.equals(StringHelper.boolType))
						RESULT = StringHelper.boolType;
						
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ConditionCheck",53, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 105:
					{
						Struct RESULT =null;
					int term_tleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int term_tright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct term_t = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					RESULT = term_t;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("CondTerm",55, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 106:
					{
						Struct RESULT =null;
					int tts_tleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int tts_tright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					Struct tts_t = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
					int tt_tleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int tt_tright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct tt_t = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					RESULT = Tab.noType;
					
					if (!tts_t.equals(StringHelper.boolType) || !tt_t.equals(StringHelper.boolType))
					{
						// error reported in condFact
					}
					else
					{
						// Same as case 103, but with Code.eq passed to parser.checkCond.
						parser.checkCond(Code.eq);
						RESULT = StringHelper.boolType;
					}
					
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("CondTerm",55, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 107:
					{
						Struct RESULT =null;
					int expr_tleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int expr_tright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct expr_t = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					// A bare expression passes its type up unchanged; case 101 decides whether it
					// is boolean.
					RESULT = expr_t;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("CondFact",56, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 108:
					{
						Struct RESULT =null;
					int expr_t_1left = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int expr_t_1right = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					Struct expr_t_1 = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
					int oleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int oright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					Integer o = (Integer)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
					int expr_t_2left = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int expr_t_2right = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct expr_t_2 = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					// Relational fact. Class and array operands, string operands included, allow
					// only == and !=; primitive operands need only compatible types. Each accepted
					// form leaves 1 or 0 on the stack and has boolean type.
					RESULT = Tab.noType;
					
			
					// reference and pointer types
					if ((expr_t_1.getKind() == Struct.Array || expr_t_2.getKind() == Struct.Array || expr_t_1.getKind() == Struct.Class || expr_t_2.getKind() == Struct.Class))
					{
						if (o != Code.ne && o != Code.eq)
							parser.report_error("Semantics error at row " + expr_t_1left + " - operator in condition expression is not allowed for class/array types", null);
						else if (expr_t_1 == StringHelper.stringType && expr_t_2 != StringHelper.stringType || expr_t_1 != StringHelper.stringType && expr_t_2 == StringHelper.stringType)
							parser.report_error("Semantics error at row " + expr_t_1left + " - incompatible types", null);
						else if (expr_t_1 == StringHelper.stringType && expr_t_2 == StringHelper.stringType)
						{
							// Both operands are strings. Starting from s1 s2: dup2 and pop give s1
							// s2 s1, and arraylength gives s1 s2 len1; dup2 and pop give s1 s2
							// len1 s2, and arraylength gives s1 s2 len1 len2. These four values
							// are what strHelper.callCmpStr receives.
							Code.put(Code.dup2);
							Code.put(Code.pop);
							Code.put(Code.arraylength);
							
							Code.put(Code.dup2);
							Code.put(Code.pop);
							Code.put(Code.arraylength);
									
							// For != the helper's result r becomes 1 - r through neg and adding 1:
							// 1 turns into 0 and 0 turns into 1.
							strHelper.callCmpStr();
							// cmpStr leaves 1 for equal strings, so != takes 1 minus its result.
							if (o == Code.ne) { Code.put(Code.neg); Code.loadConst(1); Code.put(Code.add); }
							
							RESULT = StringHelper.boolType;
						}
						// inheritance or same types
						else if ((expr_t_1.getKind() == Struct.Array || expr_t_2.getKind() == Struct.Array) && expr_t_1.compatibleWith(expr_t_2) || 
							(expr_t_1.getKind() == Struct.Class || expr_t_2.getKind() == Struct.Class) && (expr_t_1.compatibleWith(expr_t_2) || parser.inherits(expr_t_1, expr_t_2)))
						{
							// References are accepted when compatibleWith holds or, for classes,
							// when parser.inherits relates them. The comparison becomes a value:
							// the false-jump skips the push of 1 and lands on the push of 0, while
							// the true path pushes 1 and jumps over the push of 0. Example: 3 < 5
							// leaves 1, 5 < 3 leaves 0.
							Code.putFalseJump(o, 0);
							int p = Code.pc-2, p2;
							Code.loadConst(1);
							Code.putJump(0);
							p2 = Code.pc-2;
							Code.fixup(p);
							Code.loadConst(0);
							Code.fixup(p2);
							
							RESULT = StringHelper.boolType;
						}
						else
							parser.report_error("Semantics error at row " + expr_t_1left + " - incompatible types", null);
					}
					// primitive types
					else
					{
						if (!expr_t_1.compatibleWith(expr_t_2))
							parser.report_error("Semantics error at row " + expr_t_1left + " - incompatible types", null);
						else
						{
							// Primitive comparison, turned into 1 or 0 with the same jump pattern
							// as for references.
							Code.putFalseJump(o, 0);
							int p = Code.pc-2, p2;
							Code.loadConst(1);
							Code.putJump(0);
							p2 = Code.pc-2;
							Code.fixup(p);
							Code.loadConst(0);
							Code.fixup(p2);
							
							RESULT = StringHelper.boolType;
						}
					}
					
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("CondFact",56, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
				}
				return CUP$MJParser$result;

				case 109:
					{
						Object RESULT =null;
					int dummyleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int dummyright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					Object dummy = (Object)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
					
					// A return without a value counts as a return for case 53 either way; in a
					// void method it ends the method with exit and return.
					returnFound = true; // in this method
					Struct currMethType = currentMethod.getType();
					
					if (isVoid == false)
						parser.report_error("Semantics error at row " + dummyleft + " - function missing a return value", null);
					else { Code.put(Code.exit); Code.put(Code.return_); }

					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ReturnStatement",34, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 110:
					{
						Object RESULT =null;
					int exprleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int exprright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					Struct expr = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
					
					// The returned value is already on the stack from the expression. exit and
					// return are emitted only when the method is non-void and the types are
					// compatible.
					returnFound = true;
					Struct currMethType = currentMethod.getType();
					
					if (isVoid == true)
						parser.report_error("Semantics error at row " + exprleft + " - function does not need a return value", null);
					else if (!expr.compatibleWith(currMethType))
						parser.report_error("Semantics error at row " + exprleft + " - return types are not compatible", null);
					else
					{
						Code.put(Code.exit);
						Code.put(Code.return_);
					}
					
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ReturnStatement",34, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 111:
					{
						Object RESULT =null;
					int dleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int dright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					Obj d = (Obj)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;

					// The designator's object or array reference and index are pushed before the
					// read instruction pushes the value, so Code.store finds them in the order it
					// needs.
					if (d != null)
					{
						// error
						if (d.getKind() != Obj.Var && d.getKind() != Obj.Fld && d.getKind() != Obj.Elem)
							parser.report_error("Semantics error at row " + dleft + " - expression '" + d.getName() + "' must be a variable", null);
						else if (d.getType() != Tab.intType && d.getType() != Tab.charType && d.getType() != StringHelper.boolType && d.getType() != StringHelper.stringType)
							parser.report_error("Semantics error at row " + dleft + " - parameter must be an integer/character/boolean or a string value", null);
						else
						{
							// An int or bool is read with read, a char with bread and a string
							// through the helper. The value is then stored into the designator.
							if (d.getType() == Tab.intType || d.getType() == StringHelper.boolType)
								Code.put(Code.read);
							
							if (d.getType() == Tab.charType)
								Code.put(Code.bread);
							
							if (d.getType() == StringHelper.stringType)
								strHelper.callReads();
							
							Code.store(d);
						}
					}
					
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("ReadStatement",35, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-4)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 112:
					{
						Object RESULT =null;
					// Example: print(x) with int x emits x's value, then 5, then print; print(c,
					// 3) with char c emits c's value, then 3, then bprint.
					int exprleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).left;
					int exprright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).right;
					Struct expr = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).value;
					int nleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int nright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					Integer n = (Integer)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
					
					// error
					if (expr != Tab.intType && expr != Tab.charType && expr != StringHelper.boolType && expr != StringHelper.stringType)
						parser.report_error("Semantics error at row " + exprleft + " - parameter must be an integer/character/boolean or a string value", null);
					else
					{
						// Width -1 means none was given, so an int or bool defaults to 5 and a char
						// to 1. A string pushes the array and its length for prints.
						if (expr == Tab.intType || expr == StringHelper.boolType)
						{
							// default width 5 if -1
							Code.loadConst((n == -1) ? 5 : n);
							Code.put(Code.print);	
						}
						
						if (expr == Tab.charType)
						{
							// default width 1 if -1
							Code.loadConst((n == -1) ? 1 : n);
							Code.put(Code.bprint);	
						}
						
						if (expr == StringHelper.stringType)
						{
							// string and its length
							Code.put(Code.dup);
							// With the string s on the stack, dup and arraylength leave s and its
							// length for strHelper.callPrints; a given width is not used for
							// strings.
							Code.put(Code.arraylength);
							strHelper.callPrints();
						}
					}
					
					RESULT = null;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("PrintStatement",36, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-5)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 113:
					{
						Integer RESULT =null;
					int nleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int nright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Integer n = (Integer)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					RESULT = n;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("NumberOpt",41, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 114:
					{
						Integer RESULT =null;
					// -1 marks that no width was written, and case 112 replaces it with a default
					// for the value's type.
					RESULT = -1;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("NumberOpt",41, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 115:
					{
						Obj RESULT =null;
					int dlistleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int dlistright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Obj dlist = (Obj)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					RESULT = dlist;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Designator",43, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 116:
					{
						Obj RESULT =null;
					// Member access cl.field, where cl is the designator reduced before the dot.
					int clleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int clright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					Obj cl = (Obj)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
					int fieldleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int fieldright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					String field = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					// obj is not a class type 
					if (cl.getType().getKind() != Struct.Class)
					{
						parser.report_error("Semantics error at row " + clleft + " - expected a class", null);
						RESULT = Tab.noObj;
					}
					else
					{
							// The member is looked up in the class type's member list, fields and
							// methods alike, so the result may be a method about to be called. For
							// this.x inside a class, cl is the class's type object from case 119,
							// and load_n with no offset is the short load of local 0, which holds
							// 'this'. Otherwise Code.load(cl) pushes the reference, and for a
							// chain such as a.b.c that is itself a field read.
							Obj o = cl.getType().getMembers().searchKey(field);
						
						// member doesn't exist
						if (o == null)
						{
							o = Tab.noObj;
							parser.report_error("Semantics error at row " + clleft + " - class attribute '" + field + "' doesn't exist", null);
						}
						// member exists
						else
						{
							// class type
							if (cl.getKind() == Obj.Type)
								Code.put(Code.load_n);
							else
								Code.load(cl);
							
							parser.report_info("Use of " + parser.objToString(o) + " at row " + clleft, null);
						}
						// The member object is the result, so a later Code.load or Code.store on
						// it emits getfield or putfield against the reference pushed here. On
						// failure it is Tab.noObj.
						RESULT = o;
					}
					
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("DesignatorList",44, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 117:
					{
						Obj RESULT =null;
					int arrayleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int arrayright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					Obj array = (Obj)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
					RESULT = Tab.noObj;
					
					// Marker between the array designator and the index. Loading the array
					// reference now puts it below the index, the order element loads and stores
					// need.
					if (array.getType().getKind() != Struct.Array)
						parser.report_error("Semantics error at row " + arrayleft + " - expected an array", null);
					else
						Code.load(array);
							
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("NT$8",70, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 118:
					{
						Obj RESULT =null;
					int d_1left = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int d_1right = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					Obj d_1 = (Obj)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
					// d_1 is the marker's value, Tab.noObj, and stays the result when the index is
					// not int or the designator is not an array. Otherwise an Elem object with the
					// element type is made, so Code.load and Code.store emit an element access.
					// Example: for int a[], a[i] yields an Elem of type int.
					RESULT = d_1;

					int arrayleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-4)).left;
					int arrayright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-4)).right;
					Obj array = (Obj)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-4)).value;
					int exprleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int exprright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					Struct expr = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
					
					// error
					if (!expr.equals(Tab.intType))
						parser.report_error("Semantics error at row " + exprleft + " - array index must be an integer value", null);
					else if (array.getType().getKind() == Struct.Array)
						RESULT = new Obj(Obj.Elem, array.getName(), array.getType().getElemType());
					
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("DesignatorList",44, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-4)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
				}
				return CUP$MJParser$result;

				case 119:
					{
						Obj RESULT =null;
					int identleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int identright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					String ident = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
						
					// 'this' inside a class yields currentClass, an Obj.Type object, which case
					// 116 recognises in order to load local 0. Other names are looked up from the
					// innermost scope outward, and an unknown one yields Tab.noObj.
					if (ident.equals("this") && parser.inClass == true)
						RESULT = currentClass;
					else
					{
						Obj o = Tab.find(ident);
						
						if (o != Tab.noObj)
							parser.report_info("Use of " + parser.objToString(o) + " at row " + identleft, null);
						else
							parser.report_error("Semantics error at row " + identleft + " - symbol '" + ident + "' not found", null);
						
						RESULT = o;
					}
					
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("DesignatorList",44, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 120:
					{
						Obj RESULT =null;
					int arrayleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).left;
					int arrayright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).right;
					Obj array = (Obj)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).value;
					parser.report_debug("Successful error recovery - array indexing");
						// Recovery for a bad index still yields an element of the array's type, so
						// the enclosing statement can still be checked.
						if (array.getType().getKind() != Struct.Array)
					{
						parser.report_error("Semantics error at row " + arrayleft + " - expected an array", null);
						RESULT = Tab.noObj;
					}
					else
						RESULT = new Obj(Obj.Elem, array.getName(), array.getType().getElemType());
						
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("DesignatorList",44, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 121:
					{
						Struct RESULT =null;
					int termleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int termright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct term = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					RESULT = term;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Expr",49, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 122:
					{
						Struct RESULT =null;
					int termleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int termright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct term = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					// Unary minus is accepted only for int; neg is applied after the term's value
					// has been pushed.
					RESULT = Tab.noType;
					
					if (!term.equals(Tab.intType))
						parser.report_error("Semantics error at row " + termleft + " - expression must be an integer value", null);
					else
					{
						Code.put(Code.neg);
						RESULT = term;
					}
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Expr",49, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 123:
					{
						Struct RESULT =null;
					int exprleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int exprright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					Struct expr = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
					int addopleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int addopright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Integer addop = (Integer)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					// string concat: push length of the left operand
					if (addop == Code.add && expr.equals(StringHelper.stringType))
					{
						// Marker after the left operand and the operator, before the right
						// operand. For string concatenation the left string's length is pushed
						// now, while that string is on top, giving s1 len1; case 124 adds s2 len2
						// after the right operand.
						Code.put(Code.dup);
						Code.put(Code.arraylength);
						RESULT = StringHelper.stringType;
					}
					
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("NT$9",71, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 124:
					{
						Struct RESULT =null;
					// RESULT first takes the marker's value but is reset to noType before the
					// checks below.
					RESULT = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
					int exprleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).left;
					int exprright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).right;
					Struct expr = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).value;
					int addopleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int addopright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					Integer addop = (Integer)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
					int termleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int termright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct term = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					RESULT = Tab.noType;
					
					// For int operands the Addop value is itself the opcode, Code.add or Code.sub
					// from cases 142 and 143. For two strings, s1 len1 s2 becomes s1 len1 s2 len2
					// before strHelper.callConcat. Example: "ab" + "c" passes both strings with
					// lengths 2 and 1.
					if (expr.equals(Tab.intType) && term.equals(Tab.intType))
					{
						Code.put(addop);
						RESULT = expr;
					}
					else if (addop == Code.add)
					{
						if (expr.equals(StringHelper.stringType) && term.equals(StringHelper.stringType))
						{
							Code.put(Code.dup);
							Code.put(Code.arraylength);
							
							strHelper.callConcat();
							RESULT = StringHelper.stringType;
						}
						else
							parser.report_error("Semantics error at row " + exprleft + " - expressions must be integers or strings", null);
					}
					else
						parser.report_error("Semantics error at row " + exprleft + " - expressions must be integers", null);
					
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Expr",49, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 125:
					{
						Struct RESULT =null;
					int factorleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int factorright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct factor = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					RESULT = factor;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Term",50, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 126:
					{
						Struct RESULT =null;
					int termleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).left;
					int termright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).right;
					Struct term = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)).value;
					int mulopleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int mulopright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					Integer mulop = (Integer)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
					int factorleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int factorright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct factor = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					RESULT = Tab.noType;
					
					// Mulop values are opcodes too (cases 144 to 146) and are emitted directly
					// when both sides are int.
					if (term.equals(Tab.intType) && factor.equals(Tab.intType))
					{
						Code.put(mulop);
						RESULT = term;
					}
					else
						parser.report_error("Semantics error at row " + factorleft + " - expression must be an integer value", null);
					
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Term",50, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 127:
					{
						Struct RESULT =null;
					int funcleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int funcright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct func = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					RESULT = func;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Factor",48, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 128:
					{
						Struct RESULT =null;
					int typeleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).left;
					int typeright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).right;
					Struct type = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-3)).value;
					int exprleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int exprright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					Struct expr = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
					// new T[n]: the element count is already on the stack from the expression, so
					// newarray follows it directly, and the result is a new array Struct of T.
					RESULT = Tab.noType;
					
					// error
					if (!expr.equals(Tab.intType))
						parser.report_error("Semantics error at row " + exprleft + " - number of elements must be an integer value", null);
					else
					{
						Code.put(Code.newarray);
						// The newarray operand is 0 only for char elements, which are bytes. Every
						// other element type, including bool and classes, gets 1 for words.
						Code.put((type == Tab.charType) ? 0 : 1);
						RESULT = new Struct(Struct.Array, type);
					}
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Factor",48, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-4)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 129:
					{
						Struct RESULT =null;
					int typeleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int typeright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Struct type = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					RESULT = Tab.noType;
					
					// new for a class: only class types are accepted, and the instance is produced
					// through ClassHelper.createInstance for that type.
					if (type.getKind() != Struct.Class)
						parser.report_error("Semantics error " + typeleft + " - variable must be of a class type", null);
					else
					{
						ClassHelper.createInstance(type);
						RESULT = type;
					}
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Factor",48, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 130:
					{
						Struct RESULT =null;
					int dleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int dright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					// A designator used as a value. A string constant's address is an index into
					// constStrings (case 16), so its text is emitted again through
					// strHelper.stringLiteral; any other object is pushed by Code.load, whose
					// instruction depends on the object's kind.
					Obj d = (Obj)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					// string literal
					if (d.getKind() == Obj.Con && d.getType() == StringHelper.stringType)
						strHelper.stringLiteral(constStrings.get(d.getAdr()));
					else
						Code.load(d);
					
					RESULT = d.getType();
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Factor",48, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 131:
					{
						Struct RESULT =null;
					int nleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int nright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Integer n = (Integer)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					// Literals are pushed by building a constant object with the value as its
					// address and letting Code.load emit the push. Example: 7 gives a constant
					// with address 7.
					Obj o = Tab.insert(Obj.Con, "", Tab.intType);
					o.setAdr(n);
					Code.load(o);
					
					RESULT = Tab.intType;
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Factor",48, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 132:
					{
						Struct RESULT =null;
					int cleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int cright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Character c = (Character)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					// Same for a character literal, whose address is its character code.
					Obj o = Tab.insert(Obj.Con, "", Tab.charType);
					o.setAdr(c);
					Code.load(o);
					
					RESULT = Tab.charType;
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Factor",48, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 133:
					{
						Struct RESULT =null;
					int bleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int bright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					Boolean b = (Boolean)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					Obj o = Tab.insert(Obj.Con, "", StringHelper.boolType);
					o.setAdr(b ? 1 : 0); // true - 1, false - 0
					Code.load(o);
					
					RESULT = StringHelper.boolType;
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Factor",48, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 134:
					{
						Struct RESULT =null;
					int sleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).left;
					int sright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).right;
					String s = (String)((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()).value;
					
					// string literal
					strHelper.stringLiteral(s);
					
					// A string literal in an expression is emitted directly by
					// strHelper.stringLiteral and typed as the helper's string type.
					RESULT = StringHelper.stringType;
					CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Factor",48, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 135:
					{
						Struct RESULT =null;
					int exprleft = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).left;
					int exprright = ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).right;
					Struct expr = (Struct)((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-1)).value;
					RESULT = expr;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Factor",48, ((java_cup.runtime.Symbol)CUP$MJParser$stack.elementAt(CUP$MJParser$top-2)), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 136:
					{
						Integer RESULT =null;
					// Relational operators are carried as Code comparison constants, which case
					// 108 passes to putFalseJump and compares with Code.eq and Code.ne.
					RESULT = Code.eq;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Relop",37, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 137:
					{
						Integer RESULT =null;
					RESULT = Code.ne;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Relop",37, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 138:
					{
						Integer RESULT =null;
					RESULT = Code.gt;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Relop",37, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 139:
					{
						Integer RESULT =null;
					RESULT = Code.ge;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Relop",37, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 140:
					{
						Integer RESULT =null;
					RESULT = Code.lt;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Relop",37, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 141:
					{
						Integer RESULT =null;
					RESULT = Code.le;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Relop",37, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 142:
					{
						// The value is the add opcode; case 123 compares with Code.add to detect
						// concatenation, and case 124 emits it for ints.
						Integer RESULT =null;
					// used for string concat
					RESULT = Code.add;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Addop",38, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 143:
					{
						Integer RESULT =null;
					RESULT = Code.sub;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Addop",38, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 144:
					{
						Integer RESULT =null;
					RESULT = Code.mul;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Mulop",39, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 145:
					{
						Integer RESULT =null;
					RESULT = Code.div;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Mulop",39, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

				case 146:
					{
						Integer RESULT =null;
					RESULT = Code.rem;
						CUP$MJParser$result = parser.getSymbolFactory().newSymbol("Mulop",39, ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), ((java_cup.runtime.Symbol)CUP$MJParser$stack.peek()), RESULT);
					}
					return CUP$MJParser$result;

/*. . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . . .*/
          default:
			// An action number without a case aborts parsing with this exception.
			throw new Exception(
				"Invalid action number found in internal parse table");

		}
	}

}
