/*
 * Evaluates an integer expression with + - * : ^ and parentheses and returns the worked steps, one
 * '=' line each. calcularcombinada reduces the innermost parenthesised groups pass by pass, then
 * powers, then products and quotients, and finally the whole expression. Each reduction goes
 * through expression: cadToList splits it into tokens, inFijaTopostFija converts them to postfix
 * using peso for precedence, and calcpostFija with operar evaluates them. Between passes a
 * negative value is written as in<value>f and decoded back to (0-value) before evaluation.
 */
package com.zenmezo;

public class generator {
	
		    public generator() {
		     //New object
		    }



	    /**
	     * Example: (2+3*4)*2 gives =(2+12)*2, =14*2, =28. The group is first only partly reduced
	     * and keeps its parentheses, so the loop visits it again. Nested groups are reduced from
	     * the inside out, one level per pass: ((1+2)*3) gives =(3*3), =9, =9.
	     */
	    public String calcularcombinada(String cadena) {
			String resultado="";
			String res="";
			char[] cad = cadena.toCharArray();
	        // inicio holds the index of the latest unclosed (, or -1 when no group is open; it is
	        // reset after each group and each pass.
	        int inicio=-1;
	     	
	     	
	     	while (cadena.indexOf('(')!=-1){
	         	for(int i=0;i<cad.length;i++){
	     			// While a group is open, its characters are skipped here; they are read later
	     			// as one substring when the closing parenthesis is met.
	     			if(cad[i]!='(' && cad[i]!=')' && inicio==-1){
	     				res += cad[i];
	     			} 
	     			else if(cad[i]=='(')
	     			{
	     				if(inicio==-1){
	     					inicio=i;
	     				}
	     				else{
	     					// On a nested (, everything since the outer ( is copied unchanged.
	     					// Only the innermost group, which has no parentheses inside, is
	     					// reduced in this pass.
	     					res += cadena.substring(inicio, i);
	     					inicio=i;
	     				}
	     			}
	     			else if(cad[i]==')')
	     			{
						if(inicio==-1){
							res += cad[i];	  		
	     				}
	     				else{
	     					
    	     					// A group that mixes powers with other operators, or sums with
    	     					// products, is only partly reduced and keeps its parentheses. A
    	     					// group of one precedence level is evaluated fully and loses them.
    	     					if(necesitoresolverexponencial(cadena.substring(inicio+1,i)) == true){
    	     						res += '('+calcularprimeroexponencial(cadena.substring(inicio+1,i))+')';
    	     					}
    	     					else if (necesitomultiplicarodividir(cadena.substring(inicio+1,i)) == true){
    	     						res += '('+calcularprimeromultiplicacionydivision(cadena.substring(inicio+1,i))+')';
    	     					}
    	     					else{
    	     						
	    	     					String expr = expression(cadena.substring(inicio+1,i));
    	    	     				int nexpr = Integer.parseInt(expr);
    	        					if(nexpr<0){
    	        						expr = String.valueOf(Math.abs(nexpr));
    	        						// A negative value such as -5 is stored as in5f, so later
    	        						// passes see neither an operator nor a group in it; the
    	        						// step line decodes it to (-5).
    	        						res+="in"+expr+"f";	    	     						
    	        					}
    	        					else{
    	        						res+= expr;
    	        					}
    	     					}
	     					inicio=-1;
	     				}
		  			}
	     		}
	     		
	 			String sres = res.replaceAll("i","(").replaceAll("f",")").replaceAll("n","-");

	     		resultado +="="+sres+"\n";
	     		
	     		// keep the encoded form so that negative results don't add new parentheses
	     		cadena=res;
	     		res="";
	     		cad = cadena.toCharArray();
	     		inicio=-1;
	     	}

	    // Once no groups remain, powers are done first if other operators remain, then products
	    // and quotients if sums remain, each with its own step line. The last line is always the
	    // full value of what is left.
	    if(necesitoresolverexponencial(cadena) == true){
				cadena =calcularprimeroexponencial(cadena);			
	 			res = cadena.replaceAll("i","(").replaceAll("f",")").replaceAll("n","-");
	     		resultado +="="+res+"\n";	    	
	     		}
			cad = cadena.toCharArray();
	     	if(necesitomultiplicarodividir(cadena) == true){
	     		cadena = calcularprimeromultiplicacionydivision(cadena);
	     		res = cadena.replaceAll("i","(").replaceAll("f",")").replaceAll("n","-");
	     		resultado +="="+res+"\n";	    	
	     	}
		return resultado+"="+expression(cadena);
   }    
	    /**
	     * True only when the text holds both an additive (+ or -) and a multiplicative (* or :)
	     * operator, for example 2+3*4 but not 2*3:4.
	     */
	    private boolean necesitomultiplicarodividir(String cadena){
			int o1=cadena.indexOf('+');
			int o2=cadena.indexOf('-');
			int o3=cadena.indexOf('*');
			int o4=cadena.indexOf(':');
			
			if(((o1>-1)||(o2>-1)) && ((o3>-1)||(o4>-1))){
				return true;
			}
			else{
				return false;
			}
	    }
	    
	    /**
	     * True only when ^ appears together with at least one of + - * :, so 2^3 alone is
	     * evaluated directly.
	     */
	    private boolean necesitoresolverexponencial(String cadena){
			int o1=cadena.indexOf('+');
			int o2=cadena.indexOf('-');
			int o3=cadena.indexOf('*');
			int o4=cadena.indexOf(':');
			int o5=cadena.indexOf('^');
			
			if(((o1>-1)||(o2>-1)||(o3>-1)||(o4>-1)) && (o5>-1)){
				return true;
			}
			else{
				return false;
			}
	    }
	    /**
	     * Splits at + and - signs, skipping the first character so a leading minus stays with the
	     * first term. Each piece is evaluated with expression and rejoined with the same signs.
	     * Example: 2+3*4 gives 2+12.
	     */
	    private String calcularprimeromultiplicacionydivision(String cadena) {
	    	String res="";
	    	
			char[] cad = cadena.toCharArray();
	        int inicio=-1;
	     	boolean primero=true;
	     		 
				for(int i=0;i<cad.length;i++){
		        	
					if((cad[i]=='+' || cad[i]=='-') && primero!=true)
		     		{
		     				     					
     					String expr = expression(cadena.substring(inicio+1,i));
     					int nexpr = Integer.parseInt(expr);
     					
     					if(nexpr<0){
     						expr = String.valueOf(Math.abs(nexpr));
     						res+="in"+expr+"f";	    	     						
     					}
     					else{
     						res+= expr;
     					}
						res+=cad[i];
 						inicio=i;
		     		}
		     		
		     		primero=false;
		     	}

				String expr = expression(cadena.substring(inicio+1,cad.length));
				int nexpr = Integer.parseInt(expr);
				
				if(nexpr<0){
					expr = String.valueOf(Math.abs(nexpr));
					res+="in"+expr+"f";	    	     						
				}
				else{
					res+= expr;
				}
			
		 		return res;
	     }
	    /**
	     * Same splitting as the multiplication pass but at any of + - * :, so each piece holds
	     * only numbers and ^. Example: 2^3+1 gives 8+1.
	     */
	    private String calcularprimeroexponencial(String cadena) {
	    	String res="";
	    	
			char[] cad = cadena.toCharArray();
	        int inicio=-1;
	     	boolean primero=true;
	     		 
				for(int i=0;i<cad.length;i++){
		        	
					if((cad[i]=='+' || cad[i]=='-' || cad[i]=='*' || cad[i]==':') && primero!=true)
		     		{
		     				     					
     					String expr = expression(cadena.substring(inicio+1,i));
     					int nexpr = Integer.parseInt(expr);
     					
     					if(nexpr<0){
     						expr = String.valueOf(Math.abs(nexpr));
     						res+="in"+expr+"f";	    	     						
     					}
     					else{
     						res+= expr;
     					}
 						res+=cad[i];
 						inicio=i;
		     		}
		     		
		     		primero=false;
		     	}
				
		     	String expr = expression(cadena.substring(inicio+1,cad.length));
 					int nexpr = Integer.parseInt(expr);
 					
 					if(nexpr<0){
 						expr = String.valueOf(Math.abs(nexpr));
 						res+="in"+expr+"f";	    	     						
 					}
 					else{
 						res+= expr;
 					}
		     	
		     	return res;  	
	     }
	    /**
	     * True when the stacked operator1 must be output before operator2 is pushed, that is, when
	     * it binds at least as tightly. ^ against ^ also pops, so 2^3^2 is read as (2^3)^2 = 64.
	     * With ( as operator1 every branch fails, so popping stops at an open parenthesis.
	     */
	    private boolean peso(String operator1, String operator2){
	    	if (((operator1.equals("*"))||(operator1.equals(":"))) && (operator2.equals("+")||operator2.equals("-")))
	    		{return true;}
	    	else if (((operator1.equals("*"))||(operator1.equals(":"))) && ((operator2.equals("*")||operator2.equals(":"))))
	    		{return true;}
			else if (((operator1.equals("+"))||(operator1.equals("-"))) && ((operator2.equals("+")||operator2.equals("-"))))
				{return true;}
			else if (operator1.equals("^") && operator2.equals("^"))
			   {return true;}
	    	else if	(operator1.equals("^") && (operator2.equals("+") || operator2.equals("-") || operator2.equals("*") || operator2.equals(":")))	    
			   {return true;}
			else {return false;}
	    }
	    /**
	     * operando2 is the right operand and operando1 the left, matching how calcpostFija pops
	     * them: for 7 2 - it passes 2 then 7 and gets 7-2 = 5. Division is on ints, so 7:2 gives
	     * 3. ^ goes through Math.pow and is cast back to int.
	     */
	    private String operar(int operando2,int operando1,String operator){
	    	int result=0;

	    	if (operator.equals("+"))
	    		{result=operando1+operando2;}
	    	else if (operator.equals("-"))
	    		{result=operando1-operando2;}
	    	else if (operator.equals("*"))
				{result=operando1*operando2;}
	    	else if (operator.equals(":"))
	    		{result=Math.round(operando1/operando2);}//redondea a la baja
	    	else if(operator.equals("^"))	    
				{result=(int) Math.pow(operando1,operando2);}
	    
		return String.valueOf(result);
    
	}
	    private static String Left(String text, int length) {  //returns the first length characters
	        return text.substring(0,length);
	    }

	    private String expression(String cad) {
			// Decodes the in<value>f form and turns a minus right after ( into 0 minus, so in5f
			// becomes (0-5); a leading minus gets a 0 prefix too. cad must not be empty, since
			// substring(0, 1) throws on an empty string.
			cad = cad.replaceAll("i", "(").replaceAll("f", ")").replaceAll("n", "-").replaceAll("\\(-", "(0-");
			if (cad.substring(0, 1).equals("-")) {
				cad = "0" + cad;
			}

			// The token and postfix lists hold at most 100 entries; a longer expression throws an
			// ArrayIndexOutOfBoundsException.
			String[] inList = new String[100];
			String[] outList = new String[100];

			int incount = cadToList(cad, inList);
			int outcount = inFijaTopostFija(inList, incount, outList);
			return calcpostFija(outList, outcount);
	    }

	    /**
	     * Each operator or parenthesis becomes its own token, and each run of other characters
	     * becomes one operand token: 12+(0-5) gives 12, +, (, 0, -, 5, ). Returns the number of
	     * tokens written.
	     */
	    private int cadToList(String cad, String[] List) {
				 int countList = 0;
				 String caracter, item;
			     if (cad.length() > 0) {
			 	    	caracter = Left(cad, 1);      		    	
				     while (cad.length() > 0) {	 
				    	 if (caracter.equals("+") || caracter.equals("-") || caracter.equals("*") || caracter.equals(":") || caracter.equals("^") || caracter.equals("(") || caracter.equals(")")  )  {
					    	 List[countList] = caracter;
					    	 countList++;
				    		 cad = cad.substring(1,cad.length());  	  	  	 
				    		 if(cad.length() > 0){
					    		 caracter = Left(cad, 1);		    			     			
				    		 }
				    	 }
				    	 else {//si no son operadores o ()
					    	 item = caracter;//item=numero
					    	 cad = cad.substring(1,cad.length());
					    	 if(cad.length() > 0){
					    		 caracter = Left(cad, 1);		    			     			
				    		 }					    	 
					    	 while ((cad.length() > 0) && (!caracter.equals("+") && !caracter.equals("-") && !caracter.equals("*") && !caracter.equals(":") && !caracter.equals("^") && !caracter.equals("(") && !caracter.equals(")"))) {
					    		 item = item + caracter;//formo el numero entero
					    		 cad = cad.substring(1,cad.length());
					    		 if(cad.length() > 0){
					    			 caracter = Left(cad, 1);		    			     			
					    		 }
					    	 }
					    	 List[countList] = item; //add numero a la lista
					    	 countList++;
				    	 }  	  	 
				      }			   
				  }		 
			     return countList;
	     }
	    /**
	     * Shunting-yard conversion. Operands go straight to the output, and each operator first
	     * pops every stacked operator that peso ranks at least as high. A ) pops back to its (,
	     * and leftovers are popped at the end, dropping any unmatched (. Example: 2+3*4 gives 2 3
	     * 4 * +.
	     */
	    private int inFijaTopostFija (String[] List, int countList, String[] outList ){
				 int pivoteList = 0;
				 int countoutList = 0;
				 String item;
				 String[] Pila = new String[100];
				 int pivotePila = -1;
		 		 if (countList > 0) {			 
		 		   while (pivoteList < countList ) {
		 			  item = List[pivoteList];
		 			  if ( item.equals ("+") ||  item.equals("-") ||  item.equals("*") ||  item.equals(":") ||  item.equals("^") ) { 
		 				  while(pivotePila > -1 &&  peso(Pila[pivotePila],item)) {
		 					  outList[countoutList] = Pila[pivotePila];//copio de pila a salida
		 					  countoutList++;
		 					  pivotePila--; 					 
		 				  }
		 				  pivotePila++;
		 				  Pila[pivotePila]=item;//pongo el operador en la pila
		 			  }	
		 			  else if( item.equals("(") ){		 			  
			 			  pivotePila++;
			 			  Pila[pivotePila]=item;
		 			  } 		 			  
		 			 
		 			  else if( item.equals(")") ){
				 		  while(pivotePila > -1 && !Pila[pivotePila].equals("(")){
				 			  outList[countoutList] = Pila[pivotePila];
				 			  countoutList++;
				 			  pivotePila--;
				         }
				 		  // An unmatched ) empties the stack, leaving pivotePila at -1, and this
				 		  // lookup then throws.
				 		  if(Pila[pivotePila].equals("(")){
				 			  pivotePila--;
				 		  }
		 			  } 				 			  				 			  
		 			  else { 
		 				  	outList[countoutList] = item;
		 				 	countoutList++;
		 				 
		 			  }
		 		   	pivoteList++; 			  
		 		   }	
		 		   while(pivotePila > -1){
		 			  if(!Pila[pivotePila].equals("(") && !Pila[pivotePila].equals(")") ){
		 				  outList[countoutList] = Pila[pivotePila];
		 				  countoutList++;  
		 			  }
		 			  pivotePila--;
					}  	   
				 }
		     return countoutList;
	     }
	    /**
	     * Pushes operands; for each operator it pops two, applies operar and pushes the result.
	     * For well-formed postfix the single value left at index 0 is the answer: 2 3 4 * +
	     * computes 3*4 = 12, then 2+12 = 14. An empty list yields 0.
	     */
	    private String calcpostFija(String[] List, int countList){
			 	int pivoteList = 0;
			    String item,result,operando1,operando2;
			    String[] Pila = new String[100];
			    int pivotePila = -1;
			    if (countList > 0) {
				    while (pivoteList < countList) {
				    	item = List[pivoteList];
				    	if (item.equals("+") || item.equals("-") || item.equals("*") || item.equals(":") ||  item.equals("^")) {
						    operando1 = Pila[pivotePila];
						    pivotePila--;
						    operando2 = Pila[pivotePila];
						    pivotePila--;
						    result = operar(Integer.parseInt(operando1),Integer.parseInt(operando2),item);
						    
						    if(result.equals("ERROR:NO_EXACT_DIVISION")){
					 	    	return "ERROR:NO_EXACT_DIVISION";
						    }
					 	    
					 	    pivotePila++;
						    Pila[pivotePila] = result;
				    	}
					    else { 	// si el item es un numero lo meto en la pila                                         
						    pivotePila++;
						    Pila[pivotePila] = item;
						}		   			   			   
				    	pivoteList++;
				    }
				    return Pila[0];
			    }
			    return "0";
	     }

 }
