/*
 * Adapts a legacy GpsStatus to the index-based SatelliteSource accessors. Each per-satellite
 * getter calls getSatellite, which advances one shared iterator under the status object's lock.
 * Ascending indices are therefore cheap, while a smaller index restarts the walk; the count is
 * computed once and cached. Below Android N the constellation is always GPS and the svid is the
 * raw PRN, while from N on the PRN range decides both. Carrier frequency and baseband C/N0 are
 * reported absent, and their getters throw.
 */
package app.gps;

import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.os.Build;

import androidx.annotation.GuardedBy;
import androidx.annotation.RestrictTo;

import java.util.Iterator;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class GpsSatelliteList extends SatelliteSource {
   /**
    * constellationTypeOf tests these PRN ranges in order: GPS 1-32, SBAS 33-64, GLONASS 65-88,
    * BeiDou 201-235, then QZSS 193-200; 0, negatives and anything else are unknown.
    */
   public static final int PRN_UNKNOWN = 0;
   public static final int GPS_PRN_MAX = 32;
   public static final int SBAS_PRN_MIN = 33;
   public static final int SBAS_PRN_MAX = 64;
   /**
    * This offset is negative, so prnToSvid adds 87: SBAS PRN 33 becomes svid 120 and PRN 64
    * becomes 151.
    */
   public static final int SBAS_SVID_OFFSET = -87;
   public static final int GLONASS_PRN_OFFSET = 64;
   public static final int GLONASS_SVID_MAX = 24;
   public static final int QZSS_PRN_MIN = 193;
   public static final int QZSS_PRN_MAX = 200;
   public static final int BEIDOU_PRN_OFFSET = 200;
   public static final int BEIDOU_SVID_MAX = 35;
   /**
    * Also the monitor that guards the cached count and the iterator state below.
    */
   public final GpsStatus status;
   @GuardedBy("status")
   public int satelliteCount;
   @GuardedBy("status")
   public Iterator<GpsSatellite> satelliteIterator;
   @GuardedBy("status")
   public int iteratorIndex;
   @GuardedBy("status")
   public GpsSatellite currentSatellite;

   public GpsSatelliteList(GpsStatus status) {
      // A null status throws here rather than failing later at getSatellites().
      this.status = androidx.core.util.Preconditions.checkNotNull(status);
      this.satelliteCount = -1;
      this.satelliteIterator = this.status.getSatellites().iterator();
      this.iteratorIndex = -1;
      this.currentSatellite = null;
   }

   /**
    * SBAS is checked before GLONASS, so GLONASS can only match 65-88; for example, PRN 70 gives
    * GLONASS and PRN 210 gives BeiDou.
    */
   public static int constellationTypeOf(int prn) {
      if (prn > 0 && prn <= GPS_PRN_MAX) {
         return GnssStatus.CONSTELLATION_GPS;
      } else if (prn >= SBAS_PRN_MIN && prn <= SBAS_PRN_MAX) {
         return GnssStatus.CONSTELLATION_SBAS;
      } else if (prn > GLONASS_PRN_OFFSET && prn <= GLONASS_PRN_OFFSET + GLONASS_SVID_MAX) {
         return GnssStatus.CONSTELLATION_GLONASS;
      } else if (prn > BEIDOU_PRN_OFFSET && prn <= BEIDOU_PRN_OFFSET + BEIDOU_SVID_MAX) {
         return GnssStatus.CONSTELLATION_BEIDOU;
      } else {
         return prn >= QZSS_PRN_MIN && prn <= QZSS_PRN_MAX
               ? GnssStatus.CONSTELLATION_QZSS : GnssStatus.CONSTELLATION_UNKNOWN;
      }
   }

   /**
    * Strips the constellation offset: GLONASS PRN 70 gives svid 6 and BeiDou PRN 205 gives 5,
    * while GPS, QZSS and unknown PRNs come back unchanged.
    */
   public static int prnToSvid(int prn) {
      switch(constellationTypeOf(prn)) {
      case GnssStatus.CONSTELLATION_SBAS:
         return prn - SBAS_SVID_OFFSET;
      case GnssStatus.CONSTELLATION_GLONASS:
         return prn - GLONASS_PRN_OFFSET;
      case GnssStatus.CONSTELLATION_QZSS:
      default:
         return prn;
      case GnssStatus.CONSTELLATION_BEIDOU:
         return prn - BEIDOU_PRN_OFFSET;
      }
   }

   @Override
   public float getAzimuth(int satIndex) {
      return this.getSatellite(satIndex).getAzimuth();
   }

   @Override
   public float getCarrierFrequency(int satIndex) {
      throw new UnsupportedOperationException();
   }

   @Override
   public float getBasebandCn0(int satIndex) {
      throw new UnsupportedOperationException();
   }

   @Override
   public float getSnr(int satIndex) {
      return this.getSatellite(satIndex).getSnr();
   }

   @Override
   public int getConstellationType(int satIndex) {
      return Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? GnssStatus.CONSTELLATION_GPS : constellationTypeOf(this.getSatellite(satIndex).getPrn());
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof GpsSatelliteList)) {
         return false;
      } else {
         GpsSatelliteList that = (GpsSatelliteList)o;
         // Equality and hashCode depend only on the wrapped status, not on the iteration state or
         // the cached count.
         return this.status.equals(that.status);
      }
   }

   @Override
   public float getElevation(int satIndex) {
      return this.getSatellite(satIndex).getElevation();
   }

   @Override
   public int getSatelliteCount() {
      synchronized (this.status) {
         // The counter starts at -1 and gains one per satellite, and the final increment offsets
         // that start: three satellites give 2 and then 3, and none gives 0. Later calls return
         // the cached value without walking again.
         if (this.satelliteCount == -1) {
            for (GpsSatellite ignored : this.status.getSatellites()) {
               this.satelliteCount++;
            }

            ++this.satelliteCount;
         }

         return this.satelliteCount;
      }
   }

   @Override
   public int getSvid(int satIndex) {
      return Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? this.getSatellite(satIndex).getPrn() : prnToSvid(this.getSatellite(satIndex).getPrn());
   }

   @Override
   public int hashCode() {
      return this.status.hashCode();
   }

   @Override
   public boolean hasAlmanacData(int satIndex) {
      return this.getSatellite(satIndex).hasAlmanac();
   }

   @Override
   public boolean hasCarrierFrequency(int satIndex) {
      return false;
   }

   @Override
   public boolean hasBasebandCn0(int satIndex) {
      return false;
   }

   @Override
   public boolean hasEphemerisData(int satIndex) {
      return this.getSatellite(satIndex).hasEphemeris();
   }

   @Override
   public boolean isUsedInFix(int satIndex) {
      return this.getSatellite(satIndex).usedInFix();
   }

   /**
    * Walks the shared iterator forward to index satIndex; asking for an earlier index restarts
    * from the beginning, so ascending access is cheapest.
    */
   public final GpsSatellite getSatellite(int satIndex) {
      // Locking on status keeps the iterator, the index and the current satellite consistent when
      // getters run on different threads.
      synchronized (this.status) {
         // 只能顺序遍历，向前取时重新开始迭代
         if (satIndex < this.iteratorIndex) {
            this.satelliteIterator = this.status.getSatellites().iterator();
            this.iteratorIndex = -1;
         }

         // If satIndex is past the end, currentSatellite becomes null and the loop stops early.
         while(this.iteratorIndex < satIndex) {
            // Incrementing before fetching keeps iteratorIndex equal to the position of
            // currentSatellite. From -1, satIndex 2 takes three next() calls, and asking for 2
            // again skips the loop and reuses the cached satellite.
            ++this.iteratorIndex;
            if (this.satelliteIterator.hasNext()) {
               this.currentSatellite = this.satelliteIterator.next();
            } else {
               this.currentSatellite = null;
               break;
            }
         }

         // checkNotNull throws when satIndex is past the end (currentSatellite is null there).
         return androidx.core.util.Preconditions.checkNotNull(this.currentSatellite);
      }
   }
}
