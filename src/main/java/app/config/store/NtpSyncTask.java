/*
 * Queries the clock's configured servers in order over UDP, stopping at the first whose exchange
 * completes without throwing, and publishes the result into the shared NtpClock. For each server
 * it sends a 48-byte client request, times the round trip with elapsedRealtime, reads three
 * timestamps from the reply and derives a clock offset from them. The offset and corrected time
 * are parked in an NtpPacket, then written to the clock's base fields, which getNtpTime reads. If
 * every server fails, the clock is left untouched.
 */
package app.config.store;

import android.os.SystemClock;

import app.util.text.codec.StringCodec;

import com.xc.tqh.StringDecoder;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * NTP 同步任务
 * 
 * 负责在后台线程连接 NTP 服务器并获取时间戳
 * 
 * 同步过程：
 * 1. 构建 NTP 请求包（48 字节）
 * 2. 记录发送时间（系统时间 + 经过时间）
 * 3. 发送请求到 NTP 服务器（端口 123）
 * 4. 记录接收时间并计算往返时间
 * 5. 校验响应包头
 * 6. 提取 Transmit Timestamp（服务器时间戳）
 * 7. 计算并记录同步时间
 */
public class NtpSyncTask implements Runnable {
    private final NtpClock clock;

    /**
     * NtpClock.startSync posts this task with itself, so run writes that clock's base fields at
     * the end.
     */
    public NtpSyncTask(NtpClock clock) {
        this.clock = clock;
    }

    /**
     * 执行 NTP 同步
     */

    @Override
    public void run() {
        // Stays false when ntpServers is empty or every server throws, so run returns without
        // touching the clock.
        boolean success = false;
        NtpPacket response = new NtpPacket();

        // 遍历所有 NTP 服务器，尝试连接直到成功
        for (String ntpServer : clock.ntpServers) {

            // Declared outside the try so finally can close it whether lookup, send or receive
            // fails.
            DatagramSocket socket = null;

            try {
                // 解析 NTP 服务器地址
                InetAddress address = InetAddress.getByName(ntpServer);
                socket = new DatagramSocket();
                // receive blocks up to 30 s per server, so three unreachable servers can take
                // about 90 s.
                socket.setSoTimeout(30000); // 30 秒超时

                // 构建 NTP 请求包（48 字节）
                byte[] buffer = new byte[48];
                // One buffer serves request and reply; the reply overwrites it, so header and
                // timestamps are read from buffer after receive.
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length, address, 123);

                // 设置请求头：LI=0(无闰秒), VN=3, Mode=3(客户端)
                buffer[0] = 0x1b;

                // 记录发送时间
                long requestTime = System.currentTimeMillis();
                // Monotonic ticks time the round trip, unaffected by wall-clock changes during the
                // exchange.
                long requestTicks = SystemClock.elapsedRealtime();

                // 写入发送时间戳
                response.writeTimestamp(buffer, 40, requestTime);

                socket.send(packet);

                // 发送请求并接收响应
                DatagramPacket responsePacket = new DatagramPacket(buffer, buffer.length);
                socket.receive(responsePacket);

                // 记录接收时间
                long responseTicks = SystemClock.elapsedRealtime();

                // 计算往返时间（RTT）
                long roundTripDelayMillis = responseTicks - requestTicks;
                // Local receive time is send time plus RTT; requestTime 1000 and RTT 40 give 1040.
                long responseTime = requestTime + roundTripDelayMillis;

                // 提取 NTP 包头字段
                byte leapIndicator = (byte) ((buffer[0] >> 6) & 0x3);
                byte mode = (byte) (buffer[0] & 0x7);
                int stratum = buffer[1] & 0xff;

                // 提取时间戳
                long originateTime = response.readTimestamp(buffer, 24);
                long receiveTime = response.readTimestamp(buffer, 32);
                // Offsets 24, 32 and 40 hold the originate, receive and transmit timestamps in the
                // NTP layout.
                long transmitTime = response.readTimestamp(buffer, 40);

                // 校验响应包头（使用 NtpPacket 的静态方法）
                NtpPacket.validateHeader(leapIndicator, mode, stratum, transmitTime);

                // 计算系统时间偏移量
                long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;

                // 记录 RTT 信息
                String infoRtt = StringDecoder.decode(new byte[]{}, 186) + address.toString()
                        + StringDecoder.decode(new byte[]{}, 48) + (roundTripDelayMillis - (transmitTime - receiveTime));
                // Logged delay removes server processing time (transmit minus receive) from the
                // RTT.
                DebugLog.i("DNTimeUtils", infoRtt);
                String infoOffset = StringDecoder.decode(new byte[]{}, 183) + (roundTripDelayMillis - (transmitTime - receiveTime))
                        + StringCodec.decode(new byte[]{}, 226) + clockOffset
                        + StringCodec.decode(new byte[]{}, 200);
                DebugLog.i("DNTimeUtils", infoOffset);

                // 保存同步结果
                response.timestampSeconds = clockOffset;
                // With originate 1000, receive 1520, transmit 1530 and responseTime 1040, the
                // offset is (520 + 490) / 2 = 505, and these fields keep offset, corrected time
                // 1545 and the reception ticks.
                response.timestampFraction = responseTime + clockOffset;
                response.timestampMillis = responseTicks;

                success = true;
                // 关闭 socket
                socket.close();

                // break leaves the loop after the first success; finally still runs.
                break;

            } catch (Exception exception) {
                // 记录单个服务器失败信息
                String errStr = StringDecoder.decode(new byte[]{}, 64) + ntpServer
                        + StringDecoder.decode(new byte[]{}, 50) + exception.getMessage();
                // The loop then moves on to the next server.
                DebugLog.i("DNTimeUtils", errStr);
                // 尝试下一个服务器
            } finally {
                // 确保 socket 资源被释放
                if (socket != null) {
                    socket.close();
                }
            }
        }

        // 如果所有 NTP 服务器都失败，直接返回
        if (!success) return;

            // 计算当前时间（秒）并记录
            long responseTicks = response.timestampFraction;
            // Advances the corrected time by the ticks elapsed since reception.
            long now = responseTicks + (SystemClock.elapsedRealtime() - response.timestampMillis);
            long nowSeconds = now / 1000L;
            String nowMsg = StringCodec.decode(new byte[]{}, 15) + nowSeconds;
            DebugLog.i("DNTimeUtils", nowMsg);

        // 保存 NTP 基准时间，用于后续时间计算
        clock.baseElapsedTime = SystemClock.elapsedRealtime();
        // getNtpTime adds ticks elapsed since baseElapsedTime to baseWallTime, so both must be
        // taken together here.
        clock.baseWallTime = System.currentTimeMillis() + response.timestampSeconds;
        clock.synced = true;
    }
}
