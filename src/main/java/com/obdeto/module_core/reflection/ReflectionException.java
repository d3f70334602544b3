package com.obdeto.module_core.reflection;

import java.util.Objects;

import unnamed.ActionKey;

public final class ReflectionException extends RuntimeException
{
    public final ActionKey errorCode;

    /**
     * message and errorCode must both be non-null, but cause may be null.
     */
    public ReflectionException(String message, ActionKey errorCode, Throwable cause)
    {
        super(Objects.requireNonNull(message), cause);
        this.errorCode = Objects.requireNonNull(errorCode);
    }
}
