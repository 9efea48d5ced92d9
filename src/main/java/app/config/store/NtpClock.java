package app.config.store;

import android.os.SystemClock;

import app.work.executor.TaskExecutor;

import java.util.Date;

/**
 * NTP 时钟维护类
 * 负责 NTP 同步和精确时间计算
 */
public class NtpClock {

    public static NtpClock instance;
    public long baseWallTime;        // 同步时的系统时间加上 NTP 偏移量（毫秒）
    public long baseElapsedTime;     // 同步时设备启动后的经过时间（毫秒）
    public String[] ntpServers = {}; // NTP 服务器列表
    public boolean synced = false;   // 同步状态

    /**
     * 启动 NTP 时间同步
     * 通过 TaskExecutor 来执行后台任务
     */
    public void startSync() {
        TaskExecutor.Holder.INSTANCE.post(new NtpSyncTask(this));
    }

    public static NtpClock getInstance() {
        if (instance == null) {
            instance = new NtpClock();
        }
        return instance;
    }

    /**
     * 获取当前 NTP 时间
     * 
     * 如果尚未同步，将使用本地系统时间
     * 如果已同步，通过 SystemClock.elapsedRealtime() 和基准时间计算
     * 
     * @return 当前 NTP 时间
     */
    public Date getNtpTime() {
        long elapsedRealTime = SystemClock.elapsedRealtime();
        
        if (baseElapsedTime == 0) {
            // 未同步 NTP，使用本地时间
            return new Date(System.currentTimeMillis() - 
                          SystemClock.elapsedRealtime() + 
                          elapsedRealTime);
        }
        
        // 已同步 NTP，使用设备启动时间基准
        return new Date(elapsedRealTime - baseElapsedTime + baseWallTime);
    }

}
