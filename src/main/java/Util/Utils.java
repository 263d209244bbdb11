/*
 * Pads an integer with leading spaces to five characters, e.g. 42 becomes "   42".
 */
package Util;

public class Utils {

   public static String formatNumber(int no){

       return String.format("%5d", no);
   }

}
