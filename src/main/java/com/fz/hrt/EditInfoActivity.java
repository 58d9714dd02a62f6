/*
 * Declares EditInfoActivity as an empty class with no fields or methods.
 */
package com.fz.hrt;

public class EditInfoActivity {
}
