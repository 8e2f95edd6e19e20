package com.selsatix.app.utils;

import android.util.Log;

public class L {

   private static final String TAG = "log--->";
   private static int LOG_MAXLENGTH = 2000;
   public static boolean sDeBug = true;


   public static void e(String msg){

      e(TAG,msg);
   }

   /**
    * Logs content in chunks of LOG_MAXLENGTH characters, at most 100 chunks.
    * The given tag is not used; every chunk is logged under TAG plus its index.
    */
   public static void e(String tag, String content) {
      // Setting sDeBug to false silences every call.
      if(sDeBug) {
         // content must not be null. An empty string logs one empty chunk under "log--->0".
         int length = content.length();
         int lastChunkIndex = 0;
         int nextLastChunkIndex = LOG_MAXLENGTH;
         int index = 0;
         // With 4500 characters, the chunks are 0–1999 as "log--->0", 2000–3999 as "log--->1" and
         // 4000–4499 as "log--->2". Anything past 200000 characters is dropped.
         for (; index < 100; index++) {
            if (length <= nextLastChunkIndex) {
               Log.e(TAG + index, content.substring(lastChunkIndex, length));
               return;
            } else {
               Log.e(TAG + index, content.substring(lastChunkIndex, nextLastChunkIndex));
               lastChunkIndex = nextLastChunkIndex;
               nextLastChunkIndex += LOG_MAXLENGTH;
            }
         }
      }
   }

   public static void setDeBug(boolean sDeBug) {
      L.sDeBug = sDeBug;
   }

}
