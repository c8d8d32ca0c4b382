/*
 * Declares an empty public class with only its implicit default constructor.
 */
package com.weltemex.zqks.business.net.stub;

public class Placeholder {
}
