package unnamed;

public final class SneakyThrower extends Task {
   public final SourceTask source;

   public SneakyThrower(SourceTask source) {
      this.source = source;
   }

   // Runs the source, then always ends by throwing the stop signal.
   @Override
   public final void invoke() {
      try {
         this.source.execute();
         // Thrown inside the try, so the stop signal itself also goes out through rethrow.
         throw new StopSignal();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The throws clause names an inferred type, so checked exceptions pass through without being
    * declared; the return type only lets callers write "throw rethrow(...)".
    */
   private static <T extends  Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
