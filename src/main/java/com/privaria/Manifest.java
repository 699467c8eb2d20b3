/*
 * Exposes a single permission-name string constant under Manifest.permission.
 */
package com.privaria;

public final class Manifest {
	public static final class permission {
		public static final java.lang.String C2D_MESSAGE = "com.privaria.permission.C2D_MESSAGE";
	}
}
