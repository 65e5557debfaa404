package com.ms.security;

/**
 * Stand-in for the Microsoft VM's security policy. This VM grants no Microsoft permission, so every
 * assertion fails, as it does on any other VM.
 */
public class PolicyEngine
{
    public static void assertPermission(PermissionID id)
    {
        throw new SecurityException("no Microsoft VM permissions on this VM");
    }
}
