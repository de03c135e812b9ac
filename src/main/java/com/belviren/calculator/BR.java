/*
 * Holds binding variable ids: _all is 0 and model is 1.
 */
package com.belviren.calculator;

public class BR {
   public static final int _all = 0;
   public static final int model = 1;
}
