package app.text2;

/**
 * Each stage's output is the next stage's input, so changing the order changes the data.
 */
public final class DataChain {
	 // Builds the data by passing a seed value through a fixed chain of transforms.
	 public static byte[] getData() {
		 // Calls run innermost first: the seed is expanded first and packing is last.
		 return BytePacker.pack(Scrambler.scramble(Rotator.rotate(Masker.mask(Permuter.permute(Folder.fold(Splicer.splice(Shifter.shift(Expander.expand(SeedProvider.seed())))))))));
	 }
}
