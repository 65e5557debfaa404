package com.ms.security;

/**
 * Stand-in for the Microsoft VM's permission names; only the one the code asks for.
 */
public class PermissionID
{
    public static final PermissionID SYSTEM = new PermissionID();

    private PermissionID()
    {
    }
}
