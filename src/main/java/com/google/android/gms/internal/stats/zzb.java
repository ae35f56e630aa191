/*
 * A no-op closeable: the factory ignores both arguments and returns one shared instance, built
 * once in the static initializer, so close releases nothing.
 */
package com.google.android.gms.internal.stats;

import androidx.annotation.Nullable;

import java.io.Closeable;

public final class zzb implements Closeable {
    private static final com.google.android.gms.internal.stats.zzb zza;

    private zzb(final boolean b, @Nullable final zzd statsOptions)
    {
    }

    @Override
    public final void close()
    {
        // Nothing to release.
    }

    public static com.google.android.gms.internal.stats.zzb zza(final boolean b, @Nullable final zzc statsContext)
    {
        // Every call returns this same object, whatever the flag or context passed.
        return com.google.android.gms.internal.stats.zzb.zza;
    }

    static {
        zza = new com.google.android.gms.internal.stats.zzb(false, null);
    }
}
