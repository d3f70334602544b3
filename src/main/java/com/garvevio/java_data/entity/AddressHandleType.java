/*
 * Names four address operations: add, delete, edit and change.
 */
package com.garvevio.java_data.entity;

public enum AddressHandleType {
    add,
    delete,
    edit,
    change
}
