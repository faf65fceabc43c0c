/*
 * Wraps one message as a command byte plus either a buffer for building a payload or an input
 * stream over received bytes. Senders write through getOutput and collect getBytes; the receiving
 * constructor also passes each payload to PacketMonitor.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.text2.PacketMonitor;

public final class ByteStream {
	public byte command;

	// output
	private ByteArrayOutputStream buffer = null;
	private DataOutputStream out = null;

	// input
	private ByteArrayInputStream inBytes = null;
	private DataInputStream in = null;

	public ByteStream() {}

	public ByteStream(byte command) {
		this.command = command;

		this.buffer = new ByteArrayOutputStream();
		this.out = new DataOutputStream(buffer);
	}

	public ByteStream(byte command, byte[] bytes) {
		this.command = command;
		this.inBytes = new ByteArrayInputStream(bytes);
		this.in = new DataInputStream(inBytes);

		// hand the received type and payload on to the shared handler
		PacketMonitor.onIncoming(command, bytes);
	}

	/**
	 * Works only after the command-only constructor; the other two leave buffer null.
	 */
	public final byte[] getBytes() {
		return this.buffer.toByteArray();
	}

	public final DataInputStream getInput() {
		return this.in;
	}

	public final DataOutputStream getOutput() {
		return this.out;
	}

	/**
	 * Closes whichever stream the constructor created; after the no-argument constructor there is
	 * none.
	 */
	public final void close() {
		try {
			if (this.in != null)
				this.in.close();

			if (this.out != null)
				this.out.close();
		} catch (IOException ignored) {}
	}
}
