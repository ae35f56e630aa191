package com.google.android.gms.internal.stats;

/**
 * The options argument type of zzb's constructor; zzb ignores it, so it has no members.
 */
public final class zzd {
}
