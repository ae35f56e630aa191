/*
 * Declares per-satellite reads that all take the same index, so one satellite's record is gathered
 * by passing one index to each getter; getSatelliteCount gives the count, and the class itself
 * checks no index and keeps no state.
 */
package app.gps;

/**
 * A list of satellites read by index: what GpsSatelliteList answers for each satellite.
 */
public abstract class SatelliteSource {
   public abstract int getSatelliteCount();

   public abstract int getConstellationType(int satIndex);

   public abstract int getSvid(int satIndex);

   public abstract float getSnr(int satIndex);

   public abstract float getElevation(int satIndex);

   public abstract float getAzimuth(int satIndex);

   public abstract boolean hasEphemerisData(int satIndex);

   public abstract boolean hasAlmanacData(int satIndex);

   public abstract boolean isUsedInFix(int satIndex);

   public abstract boolean hasCarrierFrequency(int satIndex);

   public abstract float getCarrierFrequency(int satIndex);

   public abstract boolean hasBasebandCn0(int satIndex);

   public abstract float getBasebandCn0(int satIndex);
}
