/*
 * Empty class with only a public no-argument constructor and no state.
 */
package com.belviren.calculator;

public class DataBindingInfo {
   public DataBindingInfo() {
   }
}
