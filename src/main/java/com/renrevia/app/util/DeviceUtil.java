/*
 * Reports device memory and storage as whole-gigabyte strings. RAM is read two ways: by parsing
 * /proc/meminfo in binary units, or from ActivityManager in decimal units. Internal storage is
 * computed from the data partition's block count and rounded up to a standard capacity tier.
 */
package com.renrevia.app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class DeviceUtil {

    /**
     * 获取总运存大小
     * @return 单位GB
     */
    public static String getTotalRam() {
        String path = "/proc/meminfo";//系统内存信息文件
        String firstLine = null;
        int totalRam = 0;
        try {
            FileReader fileReader = new FileReader(path);
            BufferedReader br = new BufferedReader(fileReader, 4096);
            // Takes the second whitespace-separated token of the first line, the total in kB. Any
            // failure, including an empty file making readLine return null, is caught and leaves
            // firstLine null, giving "0GB".
            firstLine = br.readLine().split("\\s+")[1];
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (firstLine != null) {
            // Dividing kB by 1024 * 1024 yields GB, rounded up: 3903412 kB gives about 3.72,
            // reported as 4GB.
            totalRam = (int) Math.ceil((Float.valueOf(Float.valueOf(firstLine)
                    / (1024 * 1024)).doubleValue()));// 613216KB -> 0.584860GB
        }
        return totalRam + "GB";// 0.584860GB -> 1GB
    }

    /**
     * 获取某个手机的总运存大小
     * @param context
     * @return 单位GB
     */
    public static String totalMemory(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        mActivityManager.getMemoryInfo(mi);
        // Uses decimal units: totalMem of 3,850,000,000 bytes gives 3.85, rounded up to 4GB.
        return (int) Math.ceil(mi.totalMem / 1000.0 / 1000.0 / 1000.0) + "GB"; // 进制使用
    }

    /**
     * 获取总机身内存
     * @return 单位GB
     */
    public static String getTotalRom() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();

        // The L suffix makes each product long, since 1024 * 1024 * 1024 * 2 would overflow an
        // int. Each entry lines up by index with the label in storages.
        long[] data = {1024 * 1024 * 1024 * 2L, 1024 * 1024 * 1024 * 4L,
                1024 * 1024 * 1024 * 8L, 1024 * 1024 * 1024 * 16L,
                1024 * 1024 * 1024 * 32L, 1024 * 1024 * 1024 * 64L,
                1024 * 1024 * 1024 * 128L, 1024 * 1024 * 1024 * 256L,
                1024 * 1024 * 1024 * 512L, 1024 * 1024 * 1024 * 1024L,
                1024 * 1024 * 1024 * 2048L};

        String[] storages = {"2GB", "4GB", "8GB", "16GB", "32GB", "64GB",
                "128GB", "256GB", "512GB", "1024GB", "2048GB"};

        // Total bytes of the data partition, e.g. 4096-byte blocks times 14,000,000 blocks =
        // 57,344,000,000.
        long totalSize = blockSize * totalBlocks;

        int i;
        for (i = 0; i < data.length; i++) {
            // Stops at the first tier at least as large as totalSize. The 57,344,000,000-byte
            // example exceeds 32 GiB (34,359,738,368) but fits 64 GiB, so it yields "64GB".
            if (totalSize <= data[i]) {
                break;
            } else if (i == data.length) {
                i--;
            }
        }
        return storages[i];
    }
}
