package v4

/** True for a product tag's EPC as a store QR code holds it: 24 hexadecimal digits (96 bits). */
fun String.isValidProductCode(): Boolean =
    length == 24 && all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }
