/*
 * Decodes a MaxiCode symbol from an image assumed to contain only the barcode. It takes the
 * bounding box of all set pixels, samples a 33 by 30 module grid inside it, and scatters the
 * module bits into 144 six-bit codewords through a position table. Reed-Solomon correction runs on
 * the leading block first and then on the remaining block, sized by mode. The data codewords are
 * then parsed into text, with a postcode, country and service header added for modes 2 and 3.
 */
package maxicode;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import app.ui2.CompositeHandler;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import v4.CatalogueUtils;

import app.tasks.k0_2;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.maxicode.decoder.DecodedBitStreamParser;

public final class MaxiCodeReader implements Reader {
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final CompositeHandler decoder = new CompositeHandler(18, 0);

    @Override
    public final Result a(k0_2 image) throws ChecksumException, FormatException, NotFoundException {
        return b(image, null);
    }

    @Override
    public final Result b(k0_2 image, Map<DecodeHintType, ?> hints) throws ChecksumException, FormatException, NotFoundException {
        // Note that MaxiCode reader effectively always assumes PURE_BARCODE mode
        // and can't detect it in an image
        BitMatrix matrix = image.k();
        int left = matrix.t;
        int right = -1;
        int height = matrix.u;
        int bottom = -1;
        int top = height;
        // Enclosing rectangle of all set modules
        for (int y = 0; y < height; y++) {
            for (int x32 = 0; x32 < matrix.v; x32++) {
                int theBits = matrix.w[matrix.v * y + x32];
                if (theBits != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    // Each int word holds 32 pixels, so word x32 starts at pixel x32 * 32; for
                    // example, word 2 covers pixels 64 to 95.
                    int bit = x32 << 5;
                    if (bit < left) {
                        int shift;
                        // Counts trailing zero bits to find the lowest set pixel in the word, and
                        // the loop ends because theBits is non-zero. For example, 0b1000 stops at
                        // shift 3.
                        for (shift = 0; theBits << 31 - shift == 0; shift++) {
                        }
                        int candidate = shift + bit;
                        if (candidate < left) {
                            left = candidate;
                        }
                    }
                    if (bit + 31 > right) {
                        int shift;
                        // Scans down from bit 31 to the highest set pixel; for example, 0b1000
                        // stops at shift 3, giving a candidate of bit + 3.
                        for (shift = 31; theBits >>> shift == 0; shift--) {
                        }
                        int candidate = bit + shift;
                        if (candidate > right) {
                            right = candidate;
                        }
                    }
                }
            }
        }
        int[] rectangle;
        // If no pixel is set, right stays -1 and bottom stays below top, so no rectangle is formed
        // and NotFoundException is thrown.
        if (right >= left && bottom >= top) {
            rectangle = new int[]{left, top, right - left + 1, bottom - top + 1};
        } else {
            rectangle = null;
        }
        if (rectangle == null) {
            throw NotFoundException.v;
        }
        int rectLeft = rectangle[0];
        int rectTop = rectangle[1];
        int rectWidth = rectangle[2];
        int rectHeight = rectangle[3];
        // The expression (30 + 31) / 32 rounds 30 columns up to one 32-bit word per row, so
        // moduleBits holds 33 words.
        int rowWords = (30 + 31) / 32;
        int[] moduleBits = new int[rowWords * 33];
        // Sample the 33 x 30 module grid; odd rows are shifted by half a module
        for (int row = 0; row < 33; row++) {
            // Samples the middle of each module row. For a height of 330, row 0 reads y = 165 / 33
            // = 5 and row 1 reads y = 495 / 33 = 15, both offset by rectTop.
            int sampleY = (rectHeight / 2 + row * rectHeight) / 33 + rectTop;
            for (int column = 0; column < 30; column++) {
                int offset = rectWidth / 2 + column * rectWidth;
                // Odd rows add half the rectangle width before dividing by 30. For a width of 300,
                // column 0 samples x = 150 / 30 = 5 on even rows and 300 / 30 = 10 on odd rows.
                if (matrix.b(((row & 1) * rectWidth / 2 + offset) / 30 + rectLeft, sampleY)) {
                    int index = column / 32 + row * rowWords;
                    moduleBits[index] = 1 << (column & 0x1f) | moduleBits[index];
                }
            }
        }
        byte[] codewords = new byte[144];
        for (int row = 0; row < 33; row++) {
            int[] bitNumbers = CatalogueUtils.MODULE_POSITIONS[row];
            for (int column = 0; column < 30; column++) {
                int bitNumber = bitNumbers[column];
                // Grid cells whose table entry is negative are skipped and add no bit to any
                // codeword.
                if (bitNumber >= 0 && (moduleBits[column / 32 + row * rowWords] >>> (column & 0x1f) & 1) != 0) {
                    int index = bitNumber / 6;
                    // Bit number n lands in codeword n / 6 at bit 5 - n % 6, filling each codeword
                    // from its top bit down; for example, n = 13 sets bit 4 of codeword 2.
                    codewords[index] = (byte) ((byte) (1 << 5 - bitNumber % 6) | codewords[index]);
                }
            }
        }
        // The leading block is corrected first because the low four bits of codeword 0 give the
        // mode, and the mode decides how the rest is corrected and parsed.
        decoder.decodeReedSolomon(codewords, 0, 10, 10, 0);
        int mode = codewords[0] & 0xf;
        byte[] datawords;
        // Modes 2 to 4 and mode 5 split the 124 codewords after index 20 differently (84 + 40
        // against 68 + 56), and any other mode is rejected.
        if (mode != 2 && mode != 3 && mode != 4) {
            if (mode != 5) {
                throw FormatException.getFormatInstance();
            }
            decoder.decodeReedSolomon(codewords, 20, 68, 56, 1);
            decoder.decodeReedSolomon(codewords, 20, 68, 56, 2);
            datawords = new byte[78];
        } else {
            decoder.decodeReedSolomon(codewords, 20, 84, 40, 1);
            decoder.decodeReedSolomon(codewords, 20, 84, 40, 2);
            datawords = new byte[94];
        }
        // The data words are the first 10 codewords followed by the corrected data part: 10 + 68 =
        // 78 for mode 5, and 10 + 84 = 94 otherwise.
        System.arraycopy(codewords, 0, datawords, 0, 10);
        System.arraycopy(codewords, 20, datawords, 10, datawords.length - 10);
        StringBuilder builder = new StringBuilder(144);
        // Modes 4 and 5 parse everything after the mode codeword as message text, with lengths 93
        // and 77 filling the arrays from index 1.
        if (mode != 2 && mode != 3) {
            if (mode != 4) {
                if (mode == 5) {
                    builder.append(DecodedBitStreamParser.n(datawords, 1, 77));
                }
            } else {
                builder.append(DecodedBitStreamParser.n(datawords, 1, 93));
            }
        } else {
            String postcode;
            if (mode == 2) {
                int number = DecodedBitStreamParser.m(datawords,
                        new byte[]{33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17,
                        18, 7, 8, 9, 10, 11, 12, 1, 2});
                // The pattern is zero-padded to the decoded digit count. Example: a count of 5
                // gives "00000", so 123 formats as "00123". A count above 10 is a format
                // error.
                int length = DecodedBitStreamParser.m(datawords, new byte[]{39, 40, 41, 42, 31, 32});
                if (length > 10) {
                    throw FormatException.getFormatInstance();
                }
                postcode = new DecimalFormat("0000000000".substring(0, length))
                        .format(number);
            } else {
                // Mode 3 builds a six-character postcode, each character taken from the first
                // character-set string at an index read from the data words.
                char[] chars = new char[6];
                String[] sets = DecodedBitStreamParser.w;
                chars[0] = sets[0].charAt(DecodedBitStreamParser.m(datawords, new byte[]{39, 40, 41, 42, 31, 32}));
                chars[1] = sets[0].charAt(DecodedBitStreamParser.m(datawords, new byte[]{33, 34, 35, 36, 25, 26}));
                chars[2] = sets[0].charAt(DecodedBitStreamParser.m(datawords, new byte[]{27, 28, 29, 30, 19, 20}));
                chars[3] = sets[0].charAt(DecodedBitStreamParser.m(datawords, new byte[]{21, 22, 23, 24, 13, 14}));
                chars[4] = sets[0].charAt(DecodedBitStreamParser.m(datawords, new byte[]{15, 16, 17, 18, 7, 8}));
                chars[5] = sets[0].charAt(DecodedBitStreamParser.m(datawords, new byte[]{9, 10, 11, 12, 1, 2}));
                postcode = String.valueOf(chars);
            }
            // Country and service are zero-padded to three digits; for example, 56 becomes 056.
            NumberFormat threeDigits = new DecimalFormat("000");
            String country = threeDigits.format(DecodedBitStreamParser.m(datawords, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
            String service = threeDigits.format(DecodedBitStreamParser.m(datawords, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
            builder.append(DecodedBitStreamParser.n(datawords, 10, 84));
            // The matched prefix is 7 characters long, but the header is inserted at index 9, two
            // characters past it; without the prefix it goes at the start.
            if (builder.toString().startsWith("[)>\u001e01\u001d")) {
                builder.insert(9, postcode + "\u001d" + country + "\u001d" + service + "\u001d");
            } else {
                builder.insert(0, postcode + "\u001d" + country + "\u001d" + service + "\u001d");
            }
        }
        String text = builder.toString();
        String ecLevel = String.valueOf(mode);
        Result result = new Result(text, datawords, MaxiCodeReader.NO_POINTS, BarcodeFormat.MAXICODE);
        if (ecLevel != null) {
            result.b(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    /**
     * Nothing is cleared between images; the decoder instance is reused on every call.
     */
    @Override
    public final void reset() {}
}
