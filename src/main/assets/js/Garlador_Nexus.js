/* Garlador popup page runtime: sends messages to the app through the appInterface bridge. */
window.Garlador = window.Garlador || {};

Garlador.post = function (message) {
    if (window.appInterface && typeof window.appInterface.postMessage === 'function') {
        window.appInterface.postMessage(JSON.stringify(message));
    }
};
