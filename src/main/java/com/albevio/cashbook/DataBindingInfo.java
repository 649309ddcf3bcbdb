/*
 * Public class with no fields or methods; it holds no state.
 */
package com.albevio.cashbook;

public class DataBindingInfo {
}
