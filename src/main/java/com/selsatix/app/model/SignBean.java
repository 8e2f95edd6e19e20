/*
 * Empty model class with no fields or methods; it holds no data.
 */
package com.selsatix.app.model;

public class SignBean {
}
