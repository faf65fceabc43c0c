/*
 * Carries a command byte with either a writable stream for building a payload or a readable stream
 * over a received one; the constructor chosen decides which exists, leaving the other null.
 */
package app.text;

import app.text2.PacketMonitor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class DataBuffer {
    public byte value;

    private ByteArrayOutputStream outBytes = null;
    private DataOutputStream dataOut = null;
    private ByteArrayInputStream inBytes = null;
    private DataInputStream dataIn = null;

    public DataBuffer() {
    }

    /**
     * Write mode: fill through getDataOut, then collect the bytes with toByteArray.
     */
    public DataBuffer(byte command) {
        value = command;
        outBytes = new ByteArrayOutputStream();
        dataOut = new DataOutputStream(outBytes);
    }
    
    /**
     * Read mode: getDataIn reads the given buffer from its start.
     */
    public DataBuffer(byte command, byte[] buffer) {
        value = command;        
        inBytes = new ByteArrayInputStream(buffer);
        dataIn = new DataInputStream(inBytes);
        // The incoming hook queues the command and the same (uncopied) buffer as an event for the
        // event loop.
        PacketMonitor.onIncoming(command, buffer);
    }

    /**
     * Needs write mode, since outBytes is null otherwise.
     */
    public final byte[] toByteArray() {
        return outBytes.toByteArray();
    }

    public final DataInputStream getDataIn() {
        return dataIn;
    }

    public final DataOutputStream getDataOut() {
        return dataOut;
    }

    /**
     * Closes only the stream this mode created; an IOException from closing is ignored.
     */
    public final void close() {
        try {
            if (dataIn != null) {
                dataIn.close();
            }
            if (dataOut != null) {
                dataOut.close();
            }
        } catch (IOException e) {
        }
    }

}
