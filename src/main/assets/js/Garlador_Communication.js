/* Actions a popup page can ask of the app. */
Garlador.dismiss = function () {
    Garlador.post({ type: 'action_dismiss' });
};

/* target: a link with a scheme opens outside the app, one without is handled by the host app. */
Garlador.navigate = function (target) {
    Garlador.post({ type: 'action_navigation', target: String(target) });
};

/* type: tags_a, tags_button, tags_image or tags_background. */
Garlador.trigger = function (type, payload, message) {
    Garlador.post({
        type: 'action_trigger',
        message: { type: type, payload: payload || '', message: message || '' }
    });
};

/* Sends a transaction event (amount < 0 or absent: none). */
Garlador.emit = function (type, amount, custom) {
    Garlador.post({
        type: 'action_emit',
        message: { type: type, amount: (typeof amount === 'number') ? amount : -1, custom: custom || '' }
    });
};
