package app.text2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Mensagem com um código e streams de dados para escrita ou leitura
 *
 */
public final class StreamPacket
{
	public byte value;

	/**
	 * Write streams exist only after the (byte) constructor and read streams only after (byte,
	 * byte[]). The other pair stays null, so the getters may return null.
	 */
	private ByteArrayOutputStream	outBytes	= null;
	private DataOutputStream		dataOut		= null;

	private ByteArrayInputStream	inBytes		= null;
	private DataInputStream			dataIn		= null;

	/**
	 * Construtor vazio, sem streams
	 */
	public StreamPacket( )
	{
	}

	/**
	 * Construtor para montar uma mensagem a ser escrita pelo dataOut
	 * 
	 * @param value código da mensagem
	 */
	public StreamPacket( byte value )
	{
		this.value = value;

		outBytes = new ByteArrayOutputStream();
		dataOut = new DataOutputStream( outBytes );
	}

	/**
	 * Construtor para ler uma mensagem recebida pelo dataIn
	 * 
	 * @param value código da mensagem
	 * @param data dados recebidos
	 */
	public StreamPacket( byte value , byte[] data )
	{
		this.value = value;

		inBytes = new ByteArrayInputStream( data );
		dataIn = new DataInputStream( inBytes );

		// notifica o recebimento da mensagem
		PacketMonitor.onIncoming( value , data );
	}

	/**
	 * @return array de bytes com os dados escritos pelo dataOut
	 */
	public final byte[] toByteArray( )
	{
		// Works only for packets built with the (byte) constructor. DataOutputStream writes
		// straight through, so no flush is needed, and closeStreams keeps the written bytes.
		return this.outBytes.toByteArray( );
	}

	public final DataInputStream getDataIn( )
	{
		return this.dataIn;
	}

	public final DataOutputStream getDataOut( )
	{
		return this.dataOut;
	}

	/**
	 * Fecha a input Stream e a Output Stream
	 */
	public final void closeStreams( )
	{
		try
		{
			if( dataIn != null )
				dataIn.close( );
			if( dataOut != null )
				dataOut.close( );
		}
		catch( IOException e )
		{
		}
	}
}
