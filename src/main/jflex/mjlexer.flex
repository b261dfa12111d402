package compiler;

import java_cup.runtime.Symbol;
import org.apache.log4j.Logger;

%%

%class MJLexer
%public
%cup
%line
%column

%{
  Logger log = Logger.getLogger(MJLexer.class);
  boolean errorFound = false;

  private Symbol newSymbol(int type) {
    return new Symbol(type, yyline + 1, yycolumn, yytext());
  }

  private Symbol newSymbol(int type, Object value) {
    return new Symbol(type, yyline + 1, yycolumn, value);
  }
%}

%eofval{
  return newSymbol(sym.EOF, null);
%eofval}

Letter = [a-zA-Z]
Digit = [0-9]

%%

[ \t\r\n\f\b]+     { }
"//" [^\r\n]*      { }

"program"   { return newSymbol(sym.PROG); }
"class"     { return newSymbol(sym.CLASS); }
"extends"   { return newSymbol(sym.EXTENDS); }
"const"     { return newSymbol(sym.CONST); }
"void"      { return newSymbol(sym.VOID); }
"if"        { return newSymbol(sym.IF); }
"else"      { return newSymbol(sym.ELSE); }
"while"     { return newSymbol(sym.WHILE); }
"break"     { return newSymbol(sym.BREAK); }
"return"    { return newSymbol(sym.RETURN); }
"read"      { return newSymbol(sym.READ); }
"print"     { return newSymbol(sym.PRINT); }
"new"       { return newSymbol(sym.NEW); }

"=="        { return newSymbol(sym.EQ); }
"!="        { return newSymbol(sym.NEQ); }
">="        { return newSymbol(sym.GTE); }
">"         { return newSymbol(sym.GT); }
"<="        { return newSymbol(sym.LTE); }
"<"         { return newSymbol(sym.LT); }
"&&"        { return newSymbol(sym.AND); }
"||"        { return newSymbol(sym.OR); }
"++"        { return newSymbol(sym.INC); }
"--"        { return newSymbol(sym.DEC); }
"="         { return newSymbol(sym.ASSIGN); }
"+"         { return newSymbol(sym.PLUS); }
"-"         { return newSymbol(sym.MINUS); }
"*"         { return newSymbol(sym.MUL); }
"/"         { return newSymbol(sym.DIV); }
"%"         { return newSymbol(sym.MOD); }
";"         { return newSymbol(sym.SEMI); }
","         { return newSymbol(sym.COMMA); }
"."         { return newSymbol(sym.DOT); }
"("         { return newSymbol(sym.LPAREN); }
")"         { return newSymbol(sym.RPAREN); }
"["         { return newSymbol(sym.LBRACKET); }
"]"         { return newSymbol(sym.RBRACKET); }
"{"         { return newSymbol(sym.LBRACE); }
"}"         { return newSymbol(sym.RBRACE); }

{Digit}+                       { return newSymbol(sym.NUMBER, Integer.valueOf(yytext())); }
"'" [^\r\n] "'"                { return newSymbol(sym.CHARCONST, Character.valueOf(yytext().charAt(1))); }
\" [^\"\r\n]* \"               { return newSymbol(sym.STRING, yytext().substring(1, yytext().length() - 1)); }
{Letter} ({Letter}|{Digit}|_)* {
              String s = yytext();
              if (s.equals(MJParser.boolTrue) || s.equals(MJParser.boolFalse))
                return newSymbol(sym.BOOLCONST, Boolean.valueOf(s.equals(MJParser.boolTrue)));
              return newSymbol(sym.IDENT, s);
            }

[^]         { errorFound = true;
              log.error("Lexical error at row " + (yyline + 1) + ", column " + (yycolumn + 1)
                + " - unrecognized character '" + yytext() + "'"); }
