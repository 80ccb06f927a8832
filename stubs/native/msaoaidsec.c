/* Stand-in for the MSA OAID SDK's native library libmsaoaidsec.so (App.onCreate loads it): empty, the device does not support OAID. */ int msaoaidsec_unsupported(void) { return 1008612; }
