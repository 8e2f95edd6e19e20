/*
 * Sets up shared process state when the app starts. onCreate stores the application context and
 * default channel values in companion fields, then starts key-value storage, logging, activity
 * tracking, the ad and analytics SDKs and a remote log client, and finally replaces the channel
 * defaults with data embedded in the APK. The order matters: context is assigned first because
 * initTTASDK and UMConfigure read it, and the channel fields hold their defaults until the Walle
 * block runs.
 */
package com.selsatix.app

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import com.aliyun.sls.android.producer.LogProducerCallback
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerException
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.meituan.android.walle.WalleChannelReader
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.LogcatLogStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.qq.e.comm.managers.GDTADManager
import com.selsatix.app.base.ActivityManager
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import io.reactivex.rxjava3.plugins.RxJavaPlugins

import java.io.File

class VideoApplication : Application() {

    companion object {
        /**
         * Assigned at the start of onCreate; reading it, or any other lateinit field here, before
         * it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context
        lateinit var CHANNEL_NUMBER_ID: String
        lateinit var CHANNEL: String
        /**
         * SHARE_ID and CHANNEL_APP_NAME have initial values, so unlike the lateinit fields they
         * can be read before onCreate; channel extras may replace them.
         */
        var SHARE_ID = "0"
        var CHANNEL_APP_NAME = "shipinhezi"
        /**
         * Stays unassigned if building the config or client throws LogProducerException, so later
         * reads would throw.
         */
        lateinit var logClient : LogProducerClient
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        // Defaults that remain in place only when the APK carries no channel info or the extras
        // lack the matching key.
        CHANNEL_NUMBER_ID = "2"
        CHANNEL = "majiabao"
        initLibrary()
        initRegisterListener()
        initTTASDK()
        initLogClient();
        UMConfigure.init(
            context, "YOUR_UMENG_APP_KEY", "Umeng",
            UMConfigure.DEVICE_TYPE_PHONE, ""
        ) //参数2：友盟申请的appKey

        // Page views are collected automatically rather than through manual start and end calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        // Channel data written into the APK by Walle overrides the defaults
         val channelInfo = WalleChannelReader.getChannelInfo(this)
        if (channelInfo != null) {
            // The channel name is applied whenever channel info exists; the extras map is read
            // only when it is present.
            CHANNEL = channelInfo.channel
            val extraInfo = channelInfo.extraInfo
            if (extraInfo != null) {
                // A missing key keeps its default.
                CHANNEL_NUMBER_ID = extraInfo["CID"] ?: CHANNEL_NUMBER_ID
                CHANNEL_APP_NAME = extraInfo["name"] ?: CHANNEL_APP_NAME
                 SHARE_ID = extraInfo["shareUid"] ?: SHARE_ID

            }

        }
         GDTADManager.getInstance().initWith(context, "YOUR_GDT_APP_ID");
    }

    /**
     * Builds a log producer config that also writes unsent logs to slog.data under filesDir, so
     * they persist across restarts within the file-count and size limits set below.
     */
    private fun initLogClient() {
        try {
            val configLog = LogProducerConfig("cn-shanghai.log.aliyuncs.com", "videobox", "videobox",
                "YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
            configLog.setTopic("test_topic")
            configLog.addTag("test", "test_topic");
            configLog.setPacketLogBytes(1024 * 1024); // 1MB
            configLog.setPacketLogCount(1024); // 1024 logs
            configLog.setPacketTimeout(3000); // 3000ms
            configLog.setMaxBufferLimit(64 * 1024 * 1024); // 64 MB
            configLog.setSendThreadCount(1); // thread count
            configLog.setPersistent(1); // 是否启用持久化数据，0 代表否，1 代表是
            configLog.setPersistentFilePath(filesDir.absolutePath + File.separator + "slog.data");
            configLog.setPersistentForceFlush(1); // 是否需要实时写入磁盘
            configLog.setPersistentMaxFileCount(10); // 最大文件数量
            configLog.setPersistentMaxFileSize(1024 * 1024); // 单个文件的最大大小，单位：Byte
            configLog.setPersistentMaxLogCount(64 * 1024); // 最大未发送的日志数量
            // The callback receives the result code and byte counts for each send but does nothing
            // with them.
            logClient = LogProducerClient(configLog, object :LogProducerCallback{
                override fun onCall(
                    resultCode: Int,
                    reqId: String?,
                    errorMessage: String?,
                    logBytes: Int,
                    compressedBytes: Int
                ) {
                }

            })
        } catch (e: LogProducerException) {
            e.printStackTrace()
        }
    }

    private fun initLibrary() {
        // MMKV has to be initialised before any MMKV instance is opened, which is why initLibrary
        // runs first in onCreate.
        MMKV.initialize(this)
        MMKV.setLogLevel(MMKVLogLevel.LevelNone)
        // With a global handler set, errors that RxJava cannot deliver are printed instead of
        // being thrown on the current thread.
        RxJavaPlugins.setErrorHandler { t ->
            t.printStackTrace()
        }
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(true)
            .methodCount(2)
            .methodOffset(5)
            .logStrategy(LogcatLogStrategy())
            .build()
        // isLoggable always returns false, so messages sent through this adapter, such as the
        // config log in onConfigurationChanged, produce no logcat output.
        Logger.addLogAdapter(object : AndroidLogAdapter(formatStrategy) {
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
    }

    private fun initRegisterListener() {
        // Passes each activity to ActivityManager when it is created and when it is destroyed, and
        // records it as current each time it resumes.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityManager.getInstance().addActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                ActivityManager.getInstance().currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityManager.getInstance().removeActivity(activity)
            }
        })
        registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) {
                // Logs the new configuration under the "config" tag whenever it changes.
                Logger.t("config").d(newConfig)
            }

            override fun onLowMemory() {
            }
        })
    }

    private fun initTTASDK() {
        // Uses the context assigned in onCreate, so this must run after that assignment.
        TTAdSdk.init(
            context,
            TTAdConfig.Builder()
                .appId("YOUR_TT_APP_ID")
                .useTextureView(false)
                .appName("视频盒子")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(true)
                .directDownloadNetworkType(4, 5)
                .supportMultiProcess(false)
                .build()
        );
    }


}
