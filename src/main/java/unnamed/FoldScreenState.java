/*
 * Keeps process-wide fold-screen state in volatile static fields: whether a hinge sensor exists, a
 * screen type and a screen code. detectHingeSensor fills these from the SensorManager and from the
 * type stored in ScreenSettings. setScreenType writes the type under the same "_scr_type" key that
 * detection reads back later. getScreenTypeValue maps the current type to a short code string.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import java.util.List;

public abstract class FoldScreenState {
   public static volatile boolean hingeSupported = false;
   public static volatile String screenType = "";
   public static volatile String screenCode = "";
   /**
    * Nothing shown in this class reads or changes this flag.
    */
   public static boolean enabled = true;

   public static String getScreenCode() {
      return screenCode;
   }

   /**
    * The type is stored only when GlobalContext has a context. Without one, the value lives only
    * in memory and a later detectHingeSensor will not read it back.
    */
   public static void setScreenType(String type) {
      screenType = type;
      Context context = GlobalContext.getContext();
      if (context != null) {
         ScreenSettings.getInstance(context).putString("_scr_type", type);
      }

   }

   public static String getScreenType() {
      return screenType;
   }

   public static void setScreenCode(String code) {
      screenCode = code;
   }

   public static String getScreenTypeValue() {
      // "FOLD" gives "1" and "HINGE" gives "2". Any other type gives "0" when no hinge was found,
      // and "" when one was.
      return "FOLD".equals(screenType) ? "1" : ("HINGE".equals(screenType) ? "2" : (!hingeSupported ? "0" : ""));
   }

   public static boolean isHingeSupported() {
      return hingeSupported;
   }

   /**
    * Call this before relying on isHingeSupported or the screen type, because both keep their
    * initial values until this runs.
    */
   public static void detectHingeSensor(Context context) {
      SensorManager sensorManager = (SensorManager)context.getSystemService("sensor");
      // Below API level 30, or without a sensor service, the device counts as having no hinge.
      if (sensorManager != null && Build.VERSION.SDK_INT >= 30) {
         Sensor hingeSensor = sensorManager.getDefaultSensor(36);
         if (hingeSensor == null) {
            // No default hinge sensor: look for one by its type name
            List<Sensor> sensors = sensorManager.getSensorList(-1);

            for(int i = 0; i < sensors.size(); ++i) {
               Sensor sensor = sensors.get(i);
               if (sensor.getStringType().equals("android.sensor.hinge") || sensor.getStringType().equals("android.sensor.hinge_angle")) {
                  hingeSensor = sensor;
                  break;
               }
            }
         }

         hingeSupported = hingeSensor != null;
      } else {
         hingeSupported = false;
      }

      ScreenSettings settings = ScreenSettings.getInstance(context);
      if (settings != null) {
         // The persisted type replaces whatever is in memory, and may be null if nothing was
         // stored.
         screenType = settings.getString("_scr_type");
      }

      // Without a hinge sensor, both values are forced to "0" whatever was stored, so
      // getScreenTypeValue then returns "0".
      if (!hingeSupported) {
         screenCode = "0";
         screenType = "0";
      }

   }
}
