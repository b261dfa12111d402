package compiler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.SymbolFactory;
import java_cup.runtime.lr_parser;

import org.apache.log4j.Logger;

import rs.etf.pp1.mj.runtime.Code;
import rs.etf.pp1.symboltable.Tab;
import rs.etf.pp1.symboltable.concepts.Obj;
import rs.etf.pp1.symboltable.concepts.Scope;
import rs.etf.pp1.symboltable.concepts.Struct;
import rs.etf.pp1.symboltable.visitors.SymbolTableVisitor;

public class MJParser extends lr_parser {

  public MJParser() {
    super();
  }

  public MJParser(Scanner s) {
    super(s);
  }

  public MJParser(Scanner s, SymbolFactory sf) {
    super(s, sf);
  }

  protected static final short _production_table[][] =
      unpackFromStrings(new String[] {"",});

  /** Access to production table. */
  public short[][] production_table() {
    return _production_table;
  }


  protected static final short _action_table[][] =
      unpackFromStrings(new String[] {"",});

  /** Access to parse action table. */
  public short[][] action_table() {
    return _action_table;
  }


  protected static final short _reduce_table[][] =
      unpackFromStrings(new String[] {"",});

  /** Access to reduce table. */
  public short[][] reduce_table() {
    return _reduce_table;
  }


  // instance of action encapsulation class
  protected CUP$MJParser$actions action_obj;

  /** intialize the action object. */
  protected void init_actions() {
    action_obj = new CUP$MJParser$actions(this);
  }

  /** invoke action routines. */
  public java_cup.runtime.Symbol do_action(int act_num, java_cup.runtime.lr_parser parser,
      java.util.Stack stack, int top) throws java.lang.Exception {
    return action_obj.CUP$MJParser$do_action(act_num, parser, stack, top);
  }


  public int start_state() {
    return 0;
  }

  public int start_production() {
    return 2;
  }

  public int EOF_sym() {
    return 0;
  }

  public int error_sym() {
    return 1;
  }


  /* user code */
  public static final String boolTrue = "true";
  public static final String boolFalse = "false";
  public static final String classThis = "this";

  public void user_init() throws Exception {
    Tab.init();
    Tab.currentScope().getLocals()
        .insertKey(new Obj(Obj.Type, "bool", StringHelper.boolType));
    Tab.currentScope().getLocals()
        .insertKey(new Obj(Obj.Type, "string", StringHelper.stringType));

  }

  public Symbol scan() throws Exception {
    Symbol s = this.getScanner().next_token();
    return s;
  }

  Logger log = Logger.getLogger(getClass());

  Map<Struct, ArrayList<Struct>> inheritanceTable =
      new LinkedHashMap<Struct, ArrayList<Struct>>();

  Struct type;
  public boolean semError = false;
  boolean inClass = false;
  boolean inMain = false;
  boolean method = false;

  boolean attrDef = false;

  // naming counters
  int globalVarCnt = 0;
  int localVarCnt = 0;

  int globalConstCnt = 0;
  int globalArrayCnt = 0;
  int functionCnt = 0;
  int blockCnt = 0;
  int callCnt = 0;
  int formParCnt = 0;
  int nestedClassCnt = 0;
  int nestedClassMethodCnt = 0;
  int nestedClassAttrCnt = 0;

  @Override
  public void unrecovered_syntax_error(Symbol cur_token) throws Exception {
    report_fatal_error("Fatal syntax error - ", cur_token);
  }

  @Override
  public void syntax_error(Symbol cur_token) {
    report_error("Syntax error", cur_token);
  }

  @Override
  public void report_fatal_error(String message, Object info) throws Exception {
    done_parsing();
    report_error(message, info);
  }

  @Override
  public void report_error(String message, Object info) {
    semError = true;
    StringBuilder msg = new StringBuilder(message);
    if (info instanceof Symbol) {
      msg.append(" at row " + ((Symbol) info).left);
      msg.append(" - unrecognized symbol '" + ((Symbol) info).value + "'");
    }
    log.error(msg.toString());
  }

  public void report_info(String message, Object info) {
    StringBuilder msg = new StringBuilder(message);
    if (info instanceof Symbol)
      msg.append(" at row " + ((Symbol) info).left);
    log.info(msg.toString());
  }

  public void report_debug(String message) {
    StringBuilder msg = new StringBuilder(message);
    log.debug(msg.toString());
  }

  public String objToString(Obj o) {
    SymbolTableVisitor stv = new Visitor();
    Visitor.stringType = StringHelper.stringType;
    Visitor.boolType = StringHelper.boolType;
    stv.visitObjNode(o);
    return stv.getOutput();
  }

  public void dump() {
    SymbolTableVisitor stv = new Visitor();
    Visitor.stringType = StringHelper.stringType;
    Visitor.boolType = StringHelper.boolType;
    for (Scope s = Tab.currentScope(); s != null; s = s.getOuter()) {
      s.accept(stv);
    }
    log.info(new StringBuilder(
        "=====================SYMBOL TABLE DUMP=========================\n")
            .append(stv.getOutput()).toString());
  }

  public boolean assignableTo(Obj dst, Struct src) {
    Struct dstType = dst.getType();

    if (dstType.getKind() == Struct.Array
        && dstType.getElemType().equals(Tab.charType)
        && dstType != StringHelper.stringType && src == StringHelper.stringType)
      return false;

    if (src.assignableTo(dstType))
      return true;

    if (dstType.getKind() == Struct.Class && src.getKind() == Struct.Class
        && inheritanceTable.containsKey(src)
        && inheritanceTable.get(src).contains(dstType)) {
      return true;
    } else
      return false;
  }

  public boolean inherits(Struct typeL, Struct typeR) {
    if (inheritanceTable.containsKey(typeR)
        && inheritanceTable.get(typeR).contains(typeL)) {
      return true;
    } else if (inheritanceTable.containsKey(typeL)
        && inheritanceTable.get(typeL).contains(typeR)) {
      return true;
    } else
      return false;
  }

  public void checkCond(int orValue) {
    /* compare the two topmost stack values */
    Code.put(Code.dup2);
    Code.putFalseJump(Code.ne, 0);
    int falseAdr1 = Code.pc - 2;

    /* values differ: drop both and push orValue */
    Code.put(Code.pop);
    Code.put(Code.pop);
    Code.loadConst(orValue);
    Code.putJump(0);
    int endAdr = Code.pc - 2;

    Code.fixup(falseAdr1);

    /* values are equal: drop one and push 1 if the remaining value is 1, else 0 */
    Code.put(Code.pop);
    Code.loadConst(1);
    Code.putFalseJump(Code.eq, 0);

    int falseAdr2 = Code.pc - 2;
    Code.loadConst(1);
    Code.putJump(0);
    int endAdr2 = Code.pc - 2;

    Code.fixup(falseAdr2);

    Code.loadConst(0);

    Code.fixup(endAdr);
    Code.fixup(endAdr2);
  }


}
