package com.rallelin.app.util;

/**
 * Permission result helper; the check itself is the chat library's.
 */
public class PermissionUtil extends com.rallelin.chatlibrary.util.PermissionUtil {
}
