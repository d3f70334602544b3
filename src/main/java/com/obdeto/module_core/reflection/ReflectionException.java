/*
 * Unchecked exception that carries an ApiCode next to its message; both are required, and a null
 * for either throws NullPointerException in the constructor.
 */
package com.obdeto.module_core.reflection;

import java.util.Objects;

import unnamed.ApiCode;

public final class ReflectionException extends RuntimeException
{
    public final ApiCode errorCode;

    public ReflectionException(String message, ApiCode errorCode, Throwable cause)
    {
        super(Objects.requireNonNull(message), cause);
        this.errorCode = Objects.requireNonNull(errorCode);
    }
}
