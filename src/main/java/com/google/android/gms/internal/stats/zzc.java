package com.google.android.gms.internal.stats;

/**
 * The context argument type of zzb.zza; zzb ignores it, so it has no members.
 */
public final class zzc {
}
