package com.raldator.pocketmedical.heartRate.util;

import android.util.Log;

/**
 * Turns camera preview frames into a red-intensity reading for pulse detection.
 */
public class ImageProcessing {


    /**
     * 解碼Yuv圖像 獲取紅色均值
     *
     * decode Yuv image to get red average
     *
     * @param data   byte array in YUV format
     * @param width  width of image created by data
     * @param height height of image created by data
     * @return the average of RED in YUV
     */
    public static int decodeYUV420SPtoRedAvg(byte[] data, int width, int height) {
        Log.i("preview_size","width: " +width+"   height: "+height);
        if (data == null)
            return 0;
        // A zero width or height divides by zero here; the average is integer, so fractions are
        // dropped.
        int sum = decodeYUV420SPtoRedSum(data, width, height);
        return sum / (width * height);

    }


    /**
     * @param yuv420sp YUV格式数据 byte array in YUV420
     * @param width    图片宽度pixel width
     * @param height   图片高度 pixel height
     * @return 像素点红色累计和 the sum of red
     */
    public static int decodeYUV420SPtoRedSum(byte[] yuv420sp, int width,
                                             int height) {
        if (yuv420sp == null)
            return 0;
        // NV21 layout: frameSize luma bytes, then interleaved V,U pairs, one pair per 2x2 pixel
        // block, so data needs at least frameSize * 3 / 2 bytes.
        final int frameSize = width * height;
        int sum = 0;
        for (int j = 0, yp = 0; j < height; j++) {
            // Two rows share one chroma row, hence j >> 1.
            int uvp = frameSize + (j >> 1) * width;
            int u = 0;
            int v = 0;
            for (int i = 0; i < width; i++, yp++) {
                int y = (0xff & ((int) yuv420sp[yp])) - 16;
                if (y < 0) {
                    y = 0;
                }
                // Chroma is read once per even column and reused for the odd neighbour.
                if ((i & 1) == 0) {
                    v = (0xff & yuv420sp[uvp++]) - 128; // v
                    u = (0xff & yuv420sp[uvp++]) - 128; // u
                }
                int y1192 = 1192 * y;
                int r = (y1192 + 1634 * v);
                int g = (y1192 - 833 * v - 400 * u);
                int b = (y1192 + 2066 * u);

                // Values are fixed-point with 10 fractional bits; clamping to 262143 (18 bits)
                // keeps each channel in 0..255 after the shift, e.g. 262143 >> 10 = 255.
                r = (r < 0) ? 0 : ((r > 262143) ? 262143 : r);
                g = (g < 0) ? 0 : ((g > 262143) ? 262143 : g);
                b = (b < 0) ? 0 : ((b > 262143) ? 262143 : b);
                int rgb = 0xff000000 | ((r << 6) & 0xff0000)
                        | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
                // Only red is summed; a 1920x1080 frame at most reaches about 529 million, below
                // int overflow.
                sum += (rgb >> 16) & 0xFF;
            }
        }
        return sum;
    }


}
