package app.countdown.ui

import app.util.text.codec.core.TextDecoder
import com.xc.tqh.StringDecoder
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import java.net.NetworkInterface
import java.util.Collections

object MacAddressReader
{
    @Throws(IOException::class)
    @JvmStatic
    fun getMacAddress(): String?
    {
        var fileInputStream: FileInputStream? = null
        var stringWriter: StringWriter? = null
        var bufferedReader: BufferedReader? = null
        val buffer = CharArray(2048)

        try
        {
            try
            {
                // Look up the network interfaces
                val networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
                // Find the interface with the expected name
                val networkInterface = networkInterfaces.firstOrNull {
                    it.name == TextDecoder.decode(byteArrayOf(), 164)
                }

                if (networkInterface != null)
                {
                    // Get the MAC address bytes
                    val macAddressBytes = networkInterface.hardwareAddress

                    if (macAddressBytes == null)
                    {
                        return ""
                    }
                    // Convert the MAC address bytes to a string representation
                    val stringBuilder = StringBuilder()
                    for (addressByte in macAddressBytes)
                    {
                        stringBuilder.append(String.format(StringDecoder.decode(byteArrayOf(), 191), addressByte))
                    }
                    // Remove the last character
                    if (stringBuilder.length > 0)
                    {
                        stringBuilder.deleteCharAt(stringBuilder.length - 1)
                    }
                    return stringBuilder.toString()
                }
            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }

            // Fall back to reading the address from a file
            fileInputStream = FileInputStream(TextDecoder.decode(byteArrayOf(), 40))
            stringWriter = StringWriter()
            bufferedReader = BufferedReader(
                InputStreamReader(
                    fileInputStream!!,
                    StringDecoder.decode(byteArrayOf(), 160)
                )
            )

            var numRead: Int
            while (bufferedReader.read(buffer).also { numRead = it } != -1)
            {
                stringWriter.write(buffer, 0, numRead)
            }

            // Return the text read from the file
            return stringWriter.toString()
        }
        catch (e: Exception)
        {
            // Handle the exception by printing the stack trace
            e.printStackTrace()
        }
        finally
        {
            // Close the resources in reverse order of their opening
            bufferedReader?.close()
            stringWriter?.close()
            fileInputStream?.close()
        }

        // Return null if the file could not be read
        return null
    }
}
